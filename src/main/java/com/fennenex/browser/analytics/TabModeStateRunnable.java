package com.fennenex.browser.analytics;

import android.os.SystemClock;

/**
 * Records the current tab mode and the main activity's resume state in the tab mode table.
 */
class TabModeStateRunnable implements Runnable {

    final AnalyticsManager manager;

    TabModeStateRunnable(AnalyticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Both the mode and the resume state are read from the manager when this runs, so they can
        // differ from the values at the time it was queued.
        manager.db.addToTabModeTable(SystemClock.elapsedRealtime(), manager.mMainActivityResume, manager.mCurrentTabMode);
    }
}
