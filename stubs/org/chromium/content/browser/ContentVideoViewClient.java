/*
 * Stand-in for Chromium's org.chromium.content.browser.ContentVideoViewClient, written from the
 * app's call sites: shows and hides a page's fullscreen video.
 */
package org.chromium.content.browser;

import android.view.View;

public interface ContentVideoViewClient {
    void enterFullscreenVideo(View view);

    void exitFullscreenVideo();

    View getVideoLoadingProgressView();

    void setSystemUiVisibility(boolean enterFullscreen);
}
