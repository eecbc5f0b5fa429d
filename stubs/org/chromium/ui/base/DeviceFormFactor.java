/*
 * Stand-in for Chromium's org.chromium.ui.base.DeviceFormFactor, written from the app's call sites.
 */
package org.chromium.ui.base;

import android.content.Context;

public class DeviceFormFactor {
    /** Smallest screen width, in dp, from which a device counts as a tablet. */
    private static final int MINIMUM_TABLET_WIDTH_DP = 600;

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp
                >= MINIMUM_TABLET_WIDTH_DP;
    }
}
