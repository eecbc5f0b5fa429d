package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} notifying of closing a tab.
 */
public final class CloseTabEvent extends AbstractEvent {

    /**
     * Identifier of the tab to close, fixed at construction.
     */
    private int tabId;

    public CloseTabEvent(int id) {
        super();

        tabId = id;
    }

    public final int getTabId() {
        return tabId;
    }

}
