/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelBase, written from the app's
 * call sites: keeps a model's tabs in order with the selected index, shows the selected tab and
 * hides the others, and tells its observers of each add, selection and close. Subclasses say how
 * tabs are made from web contents and for DevTools.
 */
package org.chromium.chrome.browser.tabmodel;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

import java.util.ArrayList;
import java.util.List;

public abstract class TabModelBase implements TabModel {
    private final boolean mIsIncognito;
    private final TabModelOrderController mOrderController;
    private final TabModelDelegate mModelDelegate;
    private final List<Tab> mTabs = new ArrayList<Tab>();
    private final ObserverList<TabModelObserver> mObservers = new ObserverList<TabModelObserver>();
    private int mIndex = INVALID_TAB_INDEX;

    public TabModelBase(boolean incognito, TabModelOrderController orderController,
            TabModelDelegate modelDelegate) {
        mIsIncognito = incognito;
        mOrderController = orderController;
        mModelDelegate = modelDelegate;
    }

    protected abstract boolean createTabWithWebContents(boolean incognito, WebContents webContents,
            int parentId);

    protected abstract Tab createNewTabForDevTools(String url);

    @Override
    public boolean isIncognito() {
        return mIsIncognito;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    @Override
    public int indexOf(Tab tab) {
        return tab == null ? INVALID_TAB_INDEX : mTabs.indexOf(tab);
    }

    @Override
    public int index() {
        return mIndex;
    }

    @Override
    public void setIndex(int index) {
        if (index < 0 || index >= mTabs.size()) return;
        Tab previous = getTabAt(mIndex);
        Tab tab = mTabs.get(index);
        mIndex = index;
        if (previous == tab) return;
        if (previous != null) previous.hide();
        tab.show();
        int lastId = previous == null ? Tab.INVALID_TAB_ID : previous.getId();
        for (TabModelObserver observer : mObservers) observer.didSelectTab(tab, lastId);
    }

    /**
     * Adds the tab, at the end when index is out of range, and selects it when its launch type
     * opens in the foreground or no tab is selected.
     */
    @Override
    public void addTab(Tab tab, int index, TabLaunchType type) {
        if (index < 0 || index > mTabs.size()) index = mTabs.size();
        mTabs.add(index, tab);
        if (mIndex >= index) mIndex++;
        if (mIndex == INVALID_TAB_INDEX
                || mOrderController.willOpenInForeground(type, mIsIncognito)) {
            setIndex(index);
        } else {
            tab.hide();
        }
        for (TabModelObserver observer : mObservers) observer.didAddTab(tab, type);
    }

    /**
     * Closes the tab. When it was selected, the tab before it (or else the new first one) is
     * selected.
     */
    @Override
    public boolean closeTab(Tab tab) {
        int index = indexOf(tab);
        if (index == INVALID_TAB_INDEX) return false;
        for (TabModelObserver observer : mObservers) observer.willCloseTab(tab);
        tab.setClosing(true);
        boolean wasSelected = index == mIndex;
        mTabs.remove(index);
        if (index < mIndex) mIndex--;
        if (wasSelected) {
            mIndex = INVALID_TAB_INDEX;
            setIndex(Math.max(index - 1, 0));
        }
        for (TabModelObserver observer : mObservers) observer.didCloseTab(tab);
        tab.destroy();
        return true;
    }

    @Override
    public void addObserver(TabModelObserver observer) {
        mObservers.addObserver(observer);
    }

    @Override
    public void removeObserver(TabModelObserver observer) {
        mObservers.removeObserver(observer);
    }
}
