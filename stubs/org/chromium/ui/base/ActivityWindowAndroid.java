/*
 * Stand-in for Chromium's org.chromium.ui.base.ActivityWindowAndroid, written from the app's call
 * sites: the window of an activity.
 */
package org.chromium.ui.base;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityWindowAndroid extends WindowAndroid {
    private final WeakReference<Activity> mActivityRef;
    private Bundle mSavedState;

    public ActivityWindowAndroid(Activity activity) {
        mActivityRef = new WeakReference<Activity>(activity);
    }

    /** @param bundle The activity's saved state; null when there is none. */
    public void restoreInstanceState(Bundle bundle) {
        mSavedState = bundle;
    }
}
