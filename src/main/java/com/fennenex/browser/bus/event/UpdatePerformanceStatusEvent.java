/*
 * Queued event carrying a status string, stored as given with no validation or null check.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class UpdatePerformanceStatusEvent extends AbstractEvent {

    private String status;

    public UpdatePerformanceStatusEvent(String status){
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
