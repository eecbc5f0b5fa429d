/*
 * Carries no data; OttoBus matches receivers on this exact class.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class AddPageEvent extends AbstractEvent {

    public AddPageEvent() {

    }

}
