/*
 * Queued event holding a reference to the selected Tab, which receivers get on the main thread.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

import org.chromium.chrome.browser.tab.Tab;

public class TabSelectedEvent extends AbstractEvent {

    private Tab tab;

    public TabSelectedEvent(Tab tab){
        this.tab = tab;
    }

    public Tab getTab() {
        return tab;
    }
}
