/*
 * Carries no data; posting it reaches only receivers registered for this exact class.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class ShareEvent extends AbstractEvent {

    public ShareEvent() {

    }

}
