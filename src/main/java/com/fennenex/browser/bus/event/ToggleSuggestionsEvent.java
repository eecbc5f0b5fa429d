package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} for toggling the suggestions of a query.
 */
public final class ToggleSuggestionsEvent extends AbstractEvent {

    private final String query;

    /**
     * Carries the query whose suggestions should be toggled.
     */
    public ToggleSuggestionsEvent(String query) {
        super();

        this.query = query;
    }

    public final String getQuery() {
        return query;
    }

}
