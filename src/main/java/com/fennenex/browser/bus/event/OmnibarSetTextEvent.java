/*
 * Queued event holding the text for the omnibar; the string is stored as given and never changed.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} for setting omnibox text.
 */
public final class OmnibarSetTextEvent extends AbstractEvent {

    private final String text;

    public OmnibarSetTextEvent(String text) {
        super();

        this.text = text;
    }

    public final String getText() {
        return text;
    }

}
