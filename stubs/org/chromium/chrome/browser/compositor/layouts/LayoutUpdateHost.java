/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.LayoutUpdateHost, written
 * from the app's call sites: what a layout asks of its LayoutManager.
 */
package org.chromium.chrome.browser.compositor.layouts;

import org.chromium.chrome.browser.compositor.layouts.components.LayoutTab;

public interface LayoutUpdateHost {
    /** @return The card of the tab, made or reused. */
    LayoutTab createLayoutTab(int id, boolean incognito, boolean showCloseButton,
            boolean isTitleNeeded, float maxContentWidth, float maxContentHeight);

    /** Takes the card's look from its tab. */
    void initLayoutTabFromHost(int tabId);

    /** Starts hiding the active layout, then shows the tab. */
    void startHiding(int nextTabId, boolean hintAtTabSelection);
}
