/*
 * OttoBus runs these events synchronously inside post() instead of queuing them on the main
 * looper.
 */
package com.fennenex.browser.bus;

public class ImmediateEvent extends AbstractEvent{
    @Override
    public boolean isImmediate(){
        return true;
    }
}
