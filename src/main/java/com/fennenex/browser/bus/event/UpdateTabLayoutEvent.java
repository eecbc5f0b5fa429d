/*
 * Queued event stating whether the layout is entering overview mode; the constructor argument is
 * stored unchanged as isOverviewMode.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class UpdateTabLayoutEvent extends AbstractEvent {

    private final boolean isOverviewMode;

    public UpdateTabLayoutEvent(boolean enteringOverviewMode){

        this.isOverviewMode = enteringOverviewMode;
    }

    public boolean isOverviewMode() {
        return isOverviewMode;
    }
}
