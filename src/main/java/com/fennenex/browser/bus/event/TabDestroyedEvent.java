/*
 * Queued event carrying the number of tabs left, copied unchanged from the constructor argument.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class TabDestroyedEvent extends AbstractEvent {

    private final int tabsRemaining;

    public TabDestroyedEvent(int tabsLeft) {

        tabsRemaining = tabsLeft;

    }

    public int getTabsRemaining() {
        return tabsRemaining;
    }
}
