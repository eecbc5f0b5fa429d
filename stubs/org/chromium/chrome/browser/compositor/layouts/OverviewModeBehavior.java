/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.OverviewModeBehavior,
 * written from the app's call sites: something with an overview (tab switcher) mode.
 */
package org.chromium.chrome.browser.compositor.layouts;

public interface OverviewModeBehavior {

    /** Hears of the overview showing and hiding. */
    interface OverviewModeObserver {
        void onOverviewModeStartedShowing(boolean showToolbar);

        void onOverviewModeFinishedShowing();

        void onOverviewModeStartedHiding(boolean showToolbar, boolean delayAnimation);

        void onOverviewModeFinishedHiding();
    }

    boolean overviewVisible();

    void addOverviewModeObserver(OverviewModeObserver listener);

    void removeOverviewModeObserver(OverviewModeObserver listener);
}
