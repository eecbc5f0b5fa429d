/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.LayoutManagerChromePhone,
 * written from the app's call sites: the LayoutManagerChrome of a phone.
 */
package org.chromium.chrome.browser.compositor.layouts;

public class LayoutManagerChromePhone extends LayoutManagerChrome {
    public LayoutManagerChromePhone(LayoutManagerHost host,
            OverviewLayoutFactoryDelegate overviewLayoutFactoryDelegate) {
        super(host, overviewLayoutFactoryDelegate);
    }
}
