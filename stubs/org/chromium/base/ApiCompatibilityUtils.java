/*
 * Stand-in for Chromium's org.chromium.base.ApiCompatibilityUtils, written from the app's call
 * sites.
 */
package org.chromium.base;

import android.content.Intent;

public class ApiCompatibilityUtils {
    /** @return The intent flag that starts an activity as its own document. */
    public static int getActivityNewDocumentFlag() {
        return Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
    }
}
