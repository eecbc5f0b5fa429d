package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} notifying of forward navigation.
 */
public final class GoForwardEvent extends AbstractEvent {

    /**
     * Carries no data; handlers react to the type alone.
     */
    public GoForwardEvent() {
        super();
    }

}
