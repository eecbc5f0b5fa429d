package com.fennenex.browser.analytics;

class ClearAnalyticsRunnable implements Runnable {

    final AnalyticsManager manager;

    ClearAnalyticsRunnable(AnalyticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Only the event and tab mode tables are cleared. The data-used table keeps its rows.
        manager.db.deleteAllAnalyticsEvents();
        manager.db.deleteAllTabEvents();
    }
}
