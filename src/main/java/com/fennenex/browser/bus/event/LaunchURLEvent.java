/*
 * Carries a URL to open and whether to open it in a new tab; the two-argument constructor sets
 * newTab to false.
 */
package com.fennenex.browser.bus.event;

import android.content.Context;

import com.fennenex.browser.bus.AbstractEvent;
import com.fennenex.browser.search.url.UrlManager;

/**
 * A {@link AbstractEvent} for opening up a url.
 */
public final class LaunchURLEvent extends AbstractEvent {

    private final String url;
    private final boolean newTab;

    public LaunchURLEvent(Context context, String url, boolean isNewTab) {
        super();

        // The URL passes through UrlManager.sanitizeUrl here, so getUrl returns the sanitized form
        // rather than the raw input. The Context is used only for this lookup.
        this.url = UrlManager.getInstance(context).sanitizeUrl(url);
        this.newTab = isNewTab;
    }

    public LaunchURLEvent(Context context, String url) {
        this(context, url, false);
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isNewTab() {
        return newTab;
    }

}
