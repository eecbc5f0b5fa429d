/*
 * Stand-in for Chromium's org.chromium.chrome.browser.util.IntentUtils, written from the app's call
 * sites.
 */
package org.chromium.chrome.browser.util;

import android.content.Intent;
import android.util.Log;

public class IntentUtils {
    private static final String TAG = "IntentUtils";

    /** Intent.getIntExtra that returns defaultValue instead of throwing (e.g. on bad parcels). */
    public static int safeGetIntExtra(Intent intent, String name, int defaultValue) {
        try {
            return intent.getIntExtra(name, defaultValue);
        } catch (Throwable t) {
            Log.e(TAG, "getIntExtra failed on intent " + intent);
            return defaultValue;
        }
    }
}
