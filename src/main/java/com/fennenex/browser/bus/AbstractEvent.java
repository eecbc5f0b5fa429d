package com.fennenex.browser.bus;

/**
 * Extend from this class to create the event you want to post with the bus.
 */
public class AbstractEvent {
    public boolean isImmediate(){
        return false;
    }
}
