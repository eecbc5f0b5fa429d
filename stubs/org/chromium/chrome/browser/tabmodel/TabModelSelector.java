/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelSelector, written from the
 * app's call sites: the normal and the incognito TabModel, one of them current.
 */
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public interface TabModelSelector {
    TabModel getModel(boolean incognito);

    TabModel getCurrentModel();

    boolean isIncognitoSelected();

    /** Makes the incognito or the normal model current. */
    void selectModel(boolean incognito);

    /** @return The current model's selected tab, or null. */
    Tab getCurrentTab();

    /** @return The tab with that id in either model, or null. */
    Tab getTabById(int id);

    /** Closes the tab in whichever model holds it. @return Whether one did. */
    boolean closeTab(Tab tab);

    void addObserver(TabModelSelectorObserver observer);

    void removeObserver(TabModelSelectorObserver observer);
}
