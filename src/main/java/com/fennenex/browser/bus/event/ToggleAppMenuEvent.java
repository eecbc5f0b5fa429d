/*
 * Carries no data; its class alone tells matching receivers to act.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class ToggleAppMenuEvent extends AbstractEvent {

    public ToggleAppMenuEvent() {

    }

}
