package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.ImmediateEvent;

import org.chromium.chrome.browser.tab.Tab;

/**
 * A {@link ImmediateEvent} notifying of loading a new page.
 */
public class NavigationEvent extends ImmediateEvent {
    /**
     * Immediate, so handlers see the tab before the navigation code moves on.
     */
    private Tab currentTab;

    public NavigationEvent(Tab currentTab){
        this.currentTab = currentTab;
    }

    public Tab getCurrentTab() {
        return currentTab;
    }
}
