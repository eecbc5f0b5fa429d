/*
 * Carries no data; OttoBus queues it onto the main thread when posted.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public final class TabCreatedEvent extends AbstractEvent {

    public TabCreatedEvent() {
        super();
    }

}
