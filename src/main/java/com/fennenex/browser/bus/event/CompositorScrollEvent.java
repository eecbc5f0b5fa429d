/*
 * Immediate event wrapping a MotionEvent, so OttoBus runs its receivers inside post() before the
 * posting code continues.
 */
package com.fennenex.browser.bus.event;

import android.view.MotionEvent;

import com.fennenex.browser.bus.ImmediateEvent;

public class CompositorScrollEvent extends ImmediateEvent {
    private MotionEvent motionEvent;

    public CompositorScrollEvent(MotionEvent motionEvent){
        this.motionEvent = motionEvent;
    }

    public MotionEvent getMotionEvent() {
        return motionEvent;
    }
}
