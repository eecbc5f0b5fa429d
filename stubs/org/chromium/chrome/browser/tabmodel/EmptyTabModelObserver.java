/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.EmptyTabModelObserver, written from
 * the app's call sites: a TabModelObserver that does nothing unless overridden.
 */
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public class EmptyTabModelObserver implements TabModelObserver {
    @Override
    public void didAddTab(Tab tab, TabModel.TabLaunchType type) {
    }

    @Override
    public void didSelectTab(Tab tab, int lastId) {
    }

    @Override
    public void willCloseTab(Tab tab) {
    }

    @Override
    public void didCloseTab(Tab tab) {
    }
}
