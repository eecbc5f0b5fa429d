package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} for stopping the page load.
 */
public final class StopEvent extends AbstractEvent {

    /**
     * Carries no data; handlers react to the type alone.
     */
    public StopEvent() {
        super();
    }

}
