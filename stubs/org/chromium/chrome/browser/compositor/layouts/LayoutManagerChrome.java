/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome,
 * written from the app's call sites: a LayoutManager with an overview (tab switcher) layout, made
 * by the given factory.
 */
package org.chromium.chrome.browser.compositor.layouts;

import android.content.Context;
import android.view.ViewGroup;

import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.chrome.browser.compositor.layouts.eventfilter.EventFilter;
import org.chromium.chrome.browser.contextualsearch.ContextualSearchManagementDelegate;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.ui.resources.dynamics.DynamicResourceLoader;

/**
 * A LayoutManager with a single overview layout, made by the factory and given the same selector
 * and content manager in init. Unlike Chromium, showOverview starts showing again even when the
 * overview is already active, and hideOverview ignores animate.
 */
public class LayoutManagerChrome extends LayoutManager {

    /** Makes the overview layout. */
    public interface OverviewLayoutFactoryDelegate {
        Layout createOverviewLayout(Context context, LayoutUpdateHost updateHost,
                LayoutRenderHost renderHost, EventFilter eventFilter);
    }

    private final Layout mOverviewLayout;

    public LayoutManagerChrome(LayoutManagerHost host,
            OverviewLayoutFactoryDelegate overviewLayoutFactoryDelegate) {
        super(host);
        mOverviewLayout = overviewLayoutFactoryDelegate.createOverviewLayout(
                host.getContext(), this, host, null);
    }

    @Override
    public void init(TabModelSelector selector, TabCreatorManager creator,
            TabContentManager content, ViewGroup androidContentContainer,
            ContextualSearchManagementDelegate contextualSearchDelegate,
            DynamicResourceLoader dynamicResourceLoader) {
        super.init(selector, creator, content, androidContentContainer, contextualSearchDelegate,
                dynamicResourceLoader);
        mOverviewLayout.setTabModelSelector(selector, content);
    }

    /** Shows the overview layout. */
    public void showOverview(boolean animate) {
        startShowing(mOverviewLayout, animate);
    }

    /** Hides the overview layout, back to the current tab. */
    public void hideOverview(boolean animate) {
        Tab tab = getTabModelSelector() == null ? null : getTabModelSelector().getCurrentTab();
        startHiding(tab == null ? Tab.INVALID_TAB_ID : tab.getId(), false);
    }
}
