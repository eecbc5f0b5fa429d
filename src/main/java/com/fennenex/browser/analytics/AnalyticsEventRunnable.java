package com.fennenex.browser.analytics;

/**
 * Writes one event on a background thread, using the time captured when the runnable was created,
 * not when it runs.
 */
class AnalyticsEventRunnable implements Runnable {

    final AnalyticsManager manager;
    final long time;
    final AnalyticsConstants.AnalyticsInfo event;

    AnalyticsEventRunnable(AnalyticsManager manager, long time, AnalyticsConstants.AnalyticsInfo event) {
        this.manager = manager;
        this.time = time;
        this.event = event;
    }

    @Override
    public void run() {
        // The properties are those of this event alone: addProperty gives each call its own list.
        manager.db.addToAnalyticsTable(time, event.getKey(), event.getGroup(), event.getProperties());
    }
}
