package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} notifying of back navigation.
 */
public final class GoBackEvent extends AbstractEvent {

    /**
     * Carries no data; handlers react to the type alone.
     */
    public GoBackEvent() {
        super();
    }

}
