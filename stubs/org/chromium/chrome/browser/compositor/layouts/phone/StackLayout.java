/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.phone.StackLayout, written
 * from the app's call sites: the tab switcher (overview). When shown it takes one card per tab of
 * the current model from its LayoutManager; back leaves it.
 */
package org.chromium.chrome.browser.compositor.layouts.phone;

import android.content.Context;

import org.chromium.chrome.browser.compositor.layouts.Layout;
import org.chromium.chrome.browser.compositor.layouts.LayoutRenderHost;
import org.chromium.chrome.browser.compositor.layouts.LayoutUpdateHost;
import org.chromium.chrome.browser.compositor.layouts.components.LayoutTab;
import org.chromium.chrome.browser.compositor.layouts.eventfilter.EventFilter;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public class StackLayout extends Layout {
    public StackLayout(Context context, LayoutUpdateHost updateHost, LayoutRenderHost renderHost,
            EventFilter eventFilter) {
        super(context, updateHost, renderHost, eventFilter);
    }

    @Override
    public void show(long time, boolean animate) {
        TabModel model = mTabModelSelector == null ? null : mTabModelSelector.getCurrentModel();
        int count = model == null ? 0 : model.getCount();
        mLayoutTabs = new LayoutTab[count];
        for (int i = 0; i < count; i++) {
            Tab tab = model.getTabAt(i);
            mLayoutTabs[i] = mUpdateHost.createLayoutTab(
                    tab.getId(), tab.isIncognito(), true, true, -1.f, -1.f);
            mUpdateHost.initLayoutTabFromHost(tab.getId());
        }
    }

    /** Leaves the tab switcher for the current tab. */
    @Override
    public boolean onBackPressed() {
        Tab tab = mTabModelSelector == null ? null : mTabModelSelector.getCurrentTab();
        mUpdateHost.startHiding(tab == null ? Tab.INVALID_TAB_ID : tab.getId(), false);
        return true;
    }
}
