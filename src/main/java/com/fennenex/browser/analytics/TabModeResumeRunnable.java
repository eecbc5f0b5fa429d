package com.fennenex.browser.analytics;

import android.os.SystemClock;

/**
 * Records a resumed entry for the current tab mode in the tab mode table.
 */
class TabModeResumeRunnable implements Runnable {

    final AnalyticsManager manager;

    TabModeResumeRunnable(AnalyticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The resume flag is always true here, and the tab mode is read when this runs, not when
        // it was queued.
        manager.db.addToTabModeTable(SystemClock.elapsedRealtime(),  true, manager.mCurrentTabMode);
    }
}
