/*
 * Carries whether the new tab is incognito and its starting URL. The URL is stored as given, with
 * none of the sanitizing that LaunchURLEvent applies.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} notifying of creating new tab.
 */
public class CreateTabEvent extends AbstractEvent {

    private boolean isIncognito;
    private String startUrl;

    public CreateTabEvent(boolean isIncognito, String startUrl) {
        this.isIncognito = isIncognito;
        this.startUrl = startUrl;
    }

    public boolean isIncognito() {
        return isIncognito;
    }

    public String getStartUrl() {
        return startUrl;
    }
}
