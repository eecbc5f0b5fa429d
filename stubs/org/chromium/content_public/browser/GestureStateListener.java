/*
 * Stand-in for Chromium's org.chromium.content_public.browser.GestureStateListener, written from the
 * app's call sites: hears of flings and scrolls on a page. Every method does nothing unless
 * overridden.
 */
package org.chromium.content_public.browser;

public abstract class GestureStateListener {
    public void onFlingStartGesture(int vx, int vy, int scrollOffsetY, int scrollExtentY) {
    }

    public void onFlingEndGesture(int scrollOffsetY, int scrollExtentY) {
    }

    public void onScrollStarted(int scrollOffsetY, int scrollExtentY) {
    }

    public void onScrollEnded(int scrollOffsetY, int scrollExtentY) {
    }
}
