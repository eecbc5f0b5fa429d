/*
 * Carries no data; it is delivered through OttoBus's main-looper queue.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public final class UpdateSearchHistoryEvent extends AbstractEvent {

    public UpdateSearchHistoryEvent() {
        super();
    }

}
