/*
 * Queued event carrying one progress value; no range is enforced, so receivers get whatever
 * integer was posted.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class PageLoadProgressEvent extends AbstractEvent {
    private int currentProgress;

    public PageLoadProgressEvent(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }
}
