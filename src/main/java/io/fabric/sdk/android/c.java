/*
 * Adapter that forwards five activity lifecycle events to matching methods of the wrapped d
 * listener. Created goes to a, started to b, resumed to c, paused to d and stopped to e.
 */
package io.fabric.sdk.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class c implements Application.ActivityLifecycleCallbacks {
    private d a;

    c(b registry, d listener) {
        this.a = listener;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.a.a(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.a.b(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.a.c(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.a.d(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.a.e(activity);
    }

    /**
     * Save-state and destroyed events are dropped here and never reach the listener.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
