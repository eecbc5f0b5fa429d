/*
 * Stand-in for Chromium's org.chromium.chrome.browser.fullscreen.FullscreenManager, written from
 * the app's call sites: keeps the top controls' positions and the overlay video mode.
 */
package org.chromium.chrome.browser.fullscreen;

public class FullscreenManager {
    private boolean mScrollInProgress;
    private boolean mOverlayVideoMode;
    private float mTopControlsOffset;
    private float mTopContentOffset;

    public void onContentViewScrollingStateChanged(boolean scrollInProgress) {
        mScrollInProgress = scrollInProgress;
    }

    /** Sets where the current tab puts the top controls and its content. */
    public void setPositionsForTab(float topControlsOffset, float topContentOffset) {
        mTopControlsOffset = topControlsOffset;
        mTopContentOffset = topContentOffset;
    }

    /** Turns the overlay video mode (a fullscreen video over the page) on or off. */
    public void setOverlayVideoMode(boolean enabled) {
        mOverlayVideoMode = enabled;
    }
}
