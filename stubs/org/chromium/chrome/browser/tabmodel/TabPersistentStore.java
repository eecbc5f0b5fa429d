/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabPersistentStore, written from the
 * app's call sites: queues the tabs whose state is to be saved. Nothing reads saved tab state back,
 * so nothing is written to disk.
 */
package org.chromium.chrome.browser.tabmodel;

import android.content.Context;

import org.chromium.chrome.browser.tab.Tab;

import java.util.ArrayDeque;
import java.util.Deque;

public class TabPersistentStore {
    private final TabModelSelector mTabModelSelector;
    private final Context mContext;
    private final Deque<Tab> mTabsToSave = new ArrayDeque<Tab>();

    public TabPersistentStore(TabModelSelector modelSelector, Context context) {
        mTabModelSelector = modelSelector;
        mContext = context;
    }

    /** Queues the tab for saving, once. */
    public void addTabToSaveQueue(Tab tab) {
        if (!mTabsToSave.contains(tab)) mTabsToSave.addLast(tab);
    }
}
