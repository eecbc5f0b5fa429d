package com.fennenex.browser.analytics;

import java.util.List;

class ClearAnalyticsRunnable implements Runnable {

    final AnalyticsManager manager;
    final List sentEvents;

    ClearAnalyticsRunnable(AnalyticsManager manager, List sentEvents) {
        this.manager = manager;
        this.sentEvents = sentEvents;
    }

    @Override
    public void run() {
        // Only the sent events and the tab mode table are cleared. The data-used table keeps its
        // rows.
        manager.db.deleteAllAnalyticsEvents(sentEvents);
        manager.db.deleteAllTabEvents();
    }
}
