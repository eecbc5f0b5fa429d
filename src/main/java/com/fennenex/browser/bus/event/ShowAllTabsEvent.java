package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} for showing all tabs.
 */
public final class ShowAllTabsEvent extends AbstractEvent {

    /**
     * Carries no data; handlers react to the type alone.
     */
    public ShowAllTabsEvent() {

    }

}
