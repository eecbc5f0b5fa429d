package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} notifying of reload navigation.
 */
public final class ReloadEvent extends AbstractEvent {

    /**
     * Carries no data; handlers react to the type alone.
     */
    public ReloadEvent() {

    }

}
