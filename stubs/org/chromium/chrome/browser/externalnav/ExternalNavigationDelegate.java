/*
 * Stand-in for Chromium's org.chromium.chrome.browser.externalnav.ExternalNavigationDelegate,
 * written from the app's call sites (the handler is built from one): what the handler needs of
 * Android to find and start an app for a URL.
 */
package org.chromium.chrome.browser.externalnav;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public interface ExternalNavigationDelegate {
    /** @return The activities that can handle the intent. */
    List<ResolveInfo> queryIntentActivities(Intent intent);

    /** Starts the intent in another app. */
    void startActivity(Intent intent);
}
