package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} for when the bookmarks change.
 */
public final class UpdateBookmarksEvent extends AbstractEvent {

    /**
     * Carries no data; handlers react to the type alone.
     */
    public UpdateBookmarksEvent() {
        super();
    }

}
