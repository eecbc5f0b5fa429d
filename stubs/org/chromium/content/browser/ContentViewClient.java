/*
 * Stand-in for Chromium's org.chromium.content.browser.ContentViewClient, written from the app's
 * call sites (Tab.TabContentViewClient extends it): what a ContentViewCore asks of its embedder.
 */
package org.chromium.content.browser;

public class ContentViewClient {
    /** The page moved the top controls or its content (px from the top). */
    public void onOffsetsForFullscreenChanged(float topControlsOffsetY, float topContentOffsetY,
            float bottomControlsOffsetY) {
    }

    /** @return Who shows the page's fullscreen videos; null for nobody. */
    public ContentVideoViewClient getContentVideoViewClient() {
        return null;
    }
}
