/*
 * Stand-in for Chromium's org.chromium.content_public.browser.NavigationHistory, written from the
 * app's call sites: a snapshot of a tab's back/forward list.
 */
package org.chromium.content_public.browser;

import java.util.ArrayList;
import java.util.List;

public class NavigationHistory {
    private final List<NavigationEntry> mEntries;
    private final int mCurrentEntryIndex;

    NavigationHistory(List<NavigationEntry> entries, int currentEntryIndex) {
        mEntries = new ArrayList<NavigationEntry>(entries);
        mCurrentEntryIndex = currentEntryIndex;
    }

    /** @return The index of the current page; -1 when nothing has loaded. */
    public int getCurrentEntryIndex() {
        return mCurrentEntryIndex;
    }

    public NavigationEntry getEntryAtIndex(int index) {
        return mEntries.get(index);
    }

    public int getEntryCount() {
        return mEntries.size();
    }
}
