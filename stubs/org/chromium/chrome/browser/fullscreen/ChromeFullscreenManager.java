/*
 * Stand-in for Chromium's org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager, written
 * from the app's call sites: the FullscreenManager of a browser activity, which tells its listeners
 * of offset changes and of the overlay video mode.
 */
package org.chromium.chrome.browser.fullscreen;

import android.app.Activity;

import org.chromium.base.ObserverList;

public class ChromeFullscreenManager extends FullscreenManager {

    /** Hears of the top controls' movements. */
    public interface FullscreenListener {
        /** @param offset The new content offset from the top of the window, in px. */
        void onContentOffsetChanged(float offset);

        /** @param offset The new offset of the visible content, in px. */
        void onVisibleContentOffsetChanged(float offset);

        void onToggleOverlayVideoMode(boolean enabled);
    }

    private final Activity mActivity;
    private final ObserverList<FullscreenListener> mListeners =
            new ObserverList<FullscreenListener>();

    public ChromeFullscreenManager(Activity activity) {
        mActivity = activity;
    }

    public void addListener(FullscreenListener listener) {
        mListeners.addObserver(listener);
    }

    public void removeListener(FullscreenListener listener) {
        mListeners.removeObserver(listener);
    }

    @Override
    public void setPositionsForTab(float topControlsOffset, float topContentOffset) {
        super.setPositionsForTab(topControlsOffset, topContentOffset);
        for (FullscreenListener listener : mListeners) {
            listener.onContentOffsetChanged(topContentOffset);
            listener.onVisibleContentOffsetChanged(topContentOffset);
        }
    }

    @Override
    public void setOverlayVideoMode(boolean enabled) {
        super.setOverlayVideoMode(enabled);
        for (FullscreenListener listener : mListeners) {
            listener.onToggleOverlayVideoMode(enabled);
        }
    }
}
