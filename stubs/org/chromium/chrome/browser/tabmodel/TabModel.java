/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModel, written from the app's call
 * sites: an ordered list of tabs (normal or incognito) with one selected.
 */
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public interface TabModel {
    /** Index of no tab; addTab given it picks the position itself. */
    int INVALID_TAB_INDEX = -1;

    /** How a tab was opened. */
    enum TabLaunchType {
        /** Opened from a link in a page. */
        FROM_LINK,
        /** Opened for another app's intent. */
        FROM_EXTERNAL_APP,
        /** Opened from the menu or the tab switcher. */
        FROM_MENU_OR_OVERVIEW,
        /** Opened in the foreground from a long-press menu. */
        FROM_LONGPRESS_FOREGROUND,
        /** Opened in the background from a long-press menu. */
        FROM_LONGPRESS_BACKGROUND,
        /** Restored from saved state. */
        FROM_RESTORE,
        /** Made from existing web contents, e.g. a popup. */
        FROM_INSTANT,
    }

    boolean isIncognito();

    int getCount();

    /** @return The tab at index, or null. */
    Tab getTabAt(int index);

    /** @return The tab's index, or INVALID_TAB_INDEX for null or a tab not in this model. */
    int indexOf(Tab tab);

    /** @return The selected tab's index, or INVALID_TAB_INDEX. */
    int index();

    /** Selects the tab at index. */
    void setIndex(int index);

    /** Adds the tab at index (INVALID_TAB_INDEX: at the end). */
    void addTab(Tab tab, int index, TabLaunchType type);

    /** Closes and destroys the tab. @return Whether it was in this model. */
    boolean closeTab(Tab tab);

    void addObserver(TabModelObserver observer);

    void removeObserver(TabModelObserver observer);
}
