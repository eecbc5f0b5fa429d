package com.fennenex.browser.tab;

import org.chromium.chrome.browser.externalnav.ExternalNavigationHandler;

/**
 * The tab's external navigation handler. Chromium's handler decides which URLs leave the browser
 * (intent:, tel:, mailto:, market: and other schemes an installed app handles) and starts the app;
 * this one runs that decision against the installed apps through a NavigationDelegate.
 */
public class NtentNavigationHandler extends ExternalNavigationHandler {

    public NtentNavigationHandler(NavigationDelegate delegate) {
        super(delegate);
    }
}
