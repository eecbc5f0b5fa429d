/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelObserver, written from the
 * app's call sites (the app's observers extend EmptyTabModelObserver): hears of a TabModel's tabs.
 */
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public interface TabModelObserver {
    /** The tab was added to the model. */
    void didAddTab(Tab tab, TabModel.TabLaunchType type);

    /** The tab became the selected one; lastId is the previously selected tab's id, or -1. */
    void didSelectTab(Tab tab, int lastId);

    /** The tab is about to be closed. */
    void willCloseTab(Tab tab);

    /** The tab was closed and removed from the model. */
    void didCloseTab(Tab tab);
}
