/*
 * Holds one process-wide switch for predictive text on space; it starts false and can be read or
 * set statically.
 */
package com.fennenex.browser.featureswitcher;

public class SettingsFeatureSwitcher {

    private static boolean isPredictiveTextOnSpaceEnabled = false;

    public static boolean isIsPredictiveTextOnSpaceEnabled() {
        return isPredictiveTextOnSpaceEnabled;
    }

    public static void setIsPredictiveTextOnSpaceEnabled(boolean isTrue) {
        isPredictiveTextOnSpaceEnabled = isTrue;
    }

}
