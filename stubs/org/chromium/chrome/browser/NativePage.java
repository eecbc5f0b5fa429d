/*
 * Stand-in for Chromium's org.chromium.chrome.browser.NativePage, written from the app's call
 * sites: a page drawn by an Android view instead of the renderer.
 */
package org.chromium.chrome.browser;

import android.view.View;

public interface NativePage {
    View getView();

    String getTitle();

    String getUrl();

    String getHost();

    int getBackgroundColor();

    void updateForUrl(String url);

    /** Called when the tab replaces or discards the page. */
    void destroy();
}
