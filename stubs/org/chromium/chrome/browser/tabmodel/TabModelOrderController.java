/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelOrderController, written
 * from the app's call sites: decides which new tabs open in the foreground.
 */
package org.chromium.chrome.browser.tabmodel;

public class TabModelOrderController {
    private final TabModelSelector mTabModelSelector;

    public TabModelOrderController(TabModelSelector modelSelector) {
        mTabModelSelector = modelSelector;
    }

    /** @return Whether a tab of that launch type is selected when added: all but background ones. */
    public boolean willOpenInForeground(TabModel.TabLaunchType type, boolean isNewTabIncognito) {
        return type != TabModel.TabLaunchType.FROM_LONGPRESS_BACKGROUND;
    }
}
