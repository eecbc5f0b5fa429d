/*
 * Immediate event carrying a ControlContainer reference; OttoBus delivers it synchronously inside
 * post(), so receivers see the container before the poster continues.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.ImmediateEvent;

import org.chromium.chrome.browser.widget.ControlContainer;

public class ControlContainerChangedEvent extends ImmediateEvent {
    private ControlContainer controlContainer;

    public ControlContainerChangedEvent(ControlContainer controlContainer){
        this.controlContainer = controlContainer;
    }

    public ControlContainer getControlContainer() {
        return controlContainer;
    }
}
