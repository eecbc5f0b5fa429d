/*
 * A d subclass that sends created, started and resumed activities all to the same e.a method. It
 * overrides only these three callbacks.
 */
package io.fabric.sdk.android;

import android.app.Activity;

final class f extends d {
    private e a;

    f(e fabric) {
        this.a = fabric;
    }

    @Override
    public final void a(Activity activity) {
        this.a.a(activity);
    }

    @Override
    public final void b(Activity activity) {
        this.a.a(activity);
    }

    @Override
    public final void c(Activity activity) {
        this.a.a(activity);
    }
}
