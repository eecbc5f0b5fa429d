/*
 * Queued event carrying a single isEmpty flag that is fixed at construction.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class InfoBarEvent extends AbstractEvent {
    private boolean isEmpty;

    public InfoBarEvent(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public boolean isEmpty() {
        return isEmpty;
    }
}
