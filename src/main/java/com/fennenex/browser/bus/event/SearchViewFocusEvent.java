/*
 * Queued event carrying whether the search view is focused, fixed at construction.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class SearchViewFocusEvent extends AbstractEvent {
    private boolean isFocused;

    public SearchViewFocusEvent(boolean isFocused) {
        this.isFocused = isFocused;
    }

    public boolean isFocused() {
        return isFocused;
    }
}
