/*
 * Runs the phone compositor layouts, using the overview layout built by NtentTabLayoutFactory, and
 * keeps its own record of whether that overview is on screen. The base class drives each show and
 * hide; the startShowing, startHiding, doneShowing and doneHiding overrides pass each step on to
 * registered overview observers, and the start steps post UpdateTabLayoutEvent on the Otto bus,
 * but only while the active layout is an NtentLayout. LayoutTab objects are cached per tab id and
 * reused until releaseTabLayout drops them. The constructor registers on the bus, init attaches a
 * tab model observer, and destroy removes both.
 */
package com.fennenex.browser.tab.layout;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.fennenex.browser.bus.EventReceiver;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.ReceivesEvent;
import com.fennenex.browser.bus.event.CompositorScrollEvent;
import com.fennenex.browser.bus.event.InfoBarEvent;
import com.fennenex.browser.bus.event.UpdateTabLayoutEvent;

import java.util.List;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.compositor.layouts.Layout;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChromePhone;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerHost;
import org.chromium.chrome.browser.compositor.layouts.OverviewModeBehavior;
import org.chromium.chrome.browser.compositor.layouts.OverviewModeBehavior.OverviewModeObserver;
import org.chromium.chrome.browser.compositor.layouts.StaticLayout;
import org.chromium.chrome.browser.compositor.layouts.components.LayoutTab;
import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.chrome.browser.compositor.layouts.eventfilter.EdgeSwipeHandler;
import org.chromium.chrome.browser.contextualsearch.ContextualSearchManagementDelegate;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.EmptyTabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModel.TabLaunchType;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.ui.resources.dynamics.DynamicResourceLoader;

public class NtentLayoutManager extends LayoutManagerChromePhone implements EventReceiver, OverviewModeBehavior{

	private StaticLayout staticLayout;

	/**
	 * LayoutTab per tab id: createLayoutTab fills it, releaseTabLayout removes entries, and
	 * initLayoutTabFromHost only updates tabs already in it.
	 */
	private final SparseArray mTabCache = new SparseArray<LayoutTab>();
	
	/**
	 * Changed only in doneShowing and doneHiding, not when a transition starts, so during an
	 * animation it still holds the previous state; showOverview and hideOverview use it to skip
	 * calls.
	 */
	private boolean isInOverview = false;
	/**
	 * Starts true and is reset by each InfoBarEvent; onTouchEvent republishes touches only while
	 * it is true.
	 */
	private boolean shouldDispatchTouchEvents = true;

	/**
	 * Notified by the four transition overrides, and only when the active layout is an
	 * NtentLayout.
	 */
	private final ObserverList<OverviewModeObserver> mOverviewModeObservers = new ObserverList<OverviewModeObserver>();

	/**
	 * Added to both tab models by init; destroy() removes it.
	 */
	private NtentTabModelObserver tabModelObserver;
	
    public NtentLayoutManager(LayoutManagerHost host) {
        super(host, new NtentTabLayoutFactory());
        setNextLayout(getDefaultLayout());
        // Bus registration is what lets onInfoBarEvent receive events; destroy unregisters.
        OttoBus.getInstance().register(this);
	}

    
    @Override
    public void init(TabModelSelector selector, TabCreatorManager creator,
    		TabContentManager content, ViewGroup androidContentContainer,
    		ContextualSearchManagementDelegate contextualSearchDelegate, 
    		DynamicResourceLoader dynamicResourceLoader) {
    	
    	// Both the normal and the incognito model get the observer, so adding a tab to either one
    	// leaves the overview.
    	tabModelObserver = new NtentTabModelObserver(this);
    	selector.getModel(false).addObserver(tabModelObserver);
    	selector.getModel(true).addObserver(tabModelObserver);
        super.init(selector, creator, content, androidContentContainer, contextualSearchDelegate, dynamicResourceLoader);
        mHost.requestRender();
    }
    
    @Override
    protected Layout getDefaultLayout() {
        return super.getDefaultLayout();
    }
    
    @Override
    public void initLayoutTabFromHost(final int id) {
    	// Before init, or with no active layout, there is nothing to update.
    	if (getTabModelSelector() == null || getActiveLayout() == null) return;
	    Tab tab = getTabModelSelector().getTabById(id);
	    if (tab == null) return;
	    // Only a tab already made by createLayoutTab is set up; an unknown id returns without
	    // touching the title cache.
	    LayoutTab layoutTab = (LayoutTab) mTabCache.get(id);
	    if (layoutTab == null) return;
	    
        String url = tab.getUrl();
        boolean isRealCompositorLoaded = false;
        boolean nativePage = (url != null && url.startsWith("chrome-native://"));
        boolean canUseLiveTexture = !nativePage && tab.getContentViewCore() != null
                && !tab.isShowingSadTab();
        int backgroundColor = tab.getBackgroundColor();
        layoutTab.initFromHost(backgroundColor, -1, isRealCompositorLoaded, canUseLiveTexture);
        
        // Title cache entry under the same id, removed again by releaseTabLayout.
        mHost.getTitleCache().put(id, getTitleBitmap(tab),
                getFaviconBitmap(tab), tab.isIncognito(), tab.isTitleDirectionRtl());
        mHost.requestRender();
    }
    
    @Override
    public LayoutTab createLayoutTab(
            int id, boolean incognito, boolean showCompositedView, boolean showStaticView,
            float maxContentWidth, float maxContentHeight) {
    	// A cached tab is re-initialized with the current content size, so it keeps the id and
    	// incognito flag it was first built with; the incognito argument is used only on first
    	// creation.
    	LayoutTab layoutTab = (LayoutTab) mTabCache.get(id);
    	if (layoutTab == null) {
    		layoutTab = new LayoutTab(id, incognito, mLastContentWidthDp,mLastContentHeightDp, showCompositedView, showStaticView);
    		mTabCache.put(id, layoutTab);
    	} else {
    		layoutTab.init(mLastContentWidthDp, mLastContentHeightDp, showCompositedView, showStaticView);
    	}

        // Non-positive limits are skipped, so a maxContentWidth of 0 leaves the tab's previous
        // width limit in place.
        if (maxContentWidth > 0) layoutTab.setMaxContentWidth(maxContentWidth);
        if (maxContentHeight > 0) layoutTab.setMaxContentHeight(maxContentHeight);
        layoutTab.setShowToolbar(false);
        return layoutTab;
    }
    
    @Override
    protected boolean useAccessibilityLayout() {
    	return false;
    }
    
    @Override
    public void releaseTabLayout(int id) {
    	// Dropping the cache entry means a later createLayoutTab for this id builds a fresh
    	// LayoutTab.
    	mTabCache.remove(id);
    	mHost.getTitleCache().remove(id);
    }
    
    @Override
    public void getVirtualViews(List views) {
        if (getActiveLayout() != null) getActiveLayout().getVirtualViews(views);
    }
    
    @Override
    public EdgeSwipeHandler getTopSwipeHandler() {
    	return null;
    }
    
    @Override
    public boolean onBackPressed() {
    	// Back counts as handled only when an active layout exists and consumes it.
    	return getActiveLayout() != null && getActiveLayout().onBackPressed();
    }
    
    @Override
    public void showOverview(boolean animate) {
    	// Because isInOverview turns true only in doneShowing, a second call during the show
    	// animation still reaches the base class.
    	if (!isInOverview) {
	    	super.showOverview(animate);
    	}    	
    }
    
    @Override
    public void hideOverview(boolean animate) {
    	if (isInOverview) {
    		super.hideOverview(animate);
    	}
    }
    
    @Override
    public boolean overviewVisible() {
    	return isInOverview;
    }
    
    @Override
    public void addOverviewModeObserver(OverviewModeObserver observer) {
    	mOverviewModeObservers.addObserver(observer);
    }

    @Override
    public void removeOverviewModeObserver(OverviewModeObserver observer) {
    	mOverviewModeObservers.removeObserver(observer);
    }
    
    
    @Override
    protected String getTitleForTab(Tab tab) {
    	// Native pages supply their own title; for an ErrorNativePage this is its error page title
    	// string.
    	return !tab.isNativePage() ? super.getTitleForTab(tab) : tab.getNativePage().getTitle();
    }
    
    @Override
    public boolean propagateEvent(MotionEvent event) {
    	return super.propagateEvent(event);
    }
    
    @Override
    public void destroy() {
        // Unregisters before the base teardown so no bus or tab model event arrives while the
        // object is half destroyed.
        OttoBus.getInstance().unregister(this);
        // Guards a destroy that runs before init has set a selector.
        if (getTabModelSelector() != null) {
            getTabModelSelector().getModel(false).removeObserver(tabModelObserver);
            getTabModelSelector().getModel(true).removeObserver(tabModelObserver);
        }
    	super.destroy();
    }

    
    @Override
	public void startHiding(int nextTabId, boolean hintAtTabSelection) {
    	super.startHiding(nextTabId, hintAtTabSelection);
    	// Tested after the base call, so it sees the active layout the base class left in place.
    	if (getActiveLayout() instanceof NtentLayout) {
    		for (OverviewModeObserver observer : mOverviewModeObservers) {
    			// Observers get false for both flags on every hide.
    			observer.onOverviewModeStartedHiding(false, false);
    		}
    		// false announces the overview hiding; startShowing posts true.
    		OttoBus.getInstance().post(new UpdateTabLayoutEvent(false));
    	}
    }
    
    @Override
    protected void startShowing(Layout layout, boolean animate) {
    	super.startShowing(layout, animate);
    	if (getActiveLayout() instanceof NtentLayout) {
    		for (OverviewModeObserver observer : mOverviewModeObservers) {
    			observer.onOverviewModeStartedShowing(false);
    		}
    		OttoBus.getInstance().post(new UpdateTabLayoutEvent(true));
    	}
    }
    
    @Override
    public void doneHiding() {
    	super.doneHiding();
    	// Cleared whatever layout finished hiding.
    	isInOverview = false;
    	if (getActiveLayout() instanceof NtentLayout) {
    		for (OverviewModeObserver observer : mOverviewModeObservers) {
    			observer.onOverviewModeFinishedHiding();
    		}
    	}
    }
    
    @Override
    public void doneShowing() {
    	super.doneShowing();
    	// Set before observers run, so overviewVisible() already reads true inside their
    	// callbacks; any other layout finishing showing means the overview is gone.
    	isInOverview = getActiveLayout() instanceof NtentLayout;
    	if (getActiveLayout() instanceof NtentLayout) {
    		for (OverviewModeObserver observer : mOverviewModeObservers) {
    			observer.onOverviewModeFinishedShowing();
    		}
    	}
    }
    
    @ReceivesEvent(InfoBarEvent.class)
    public void onInfoBarEvent(InfoBarEvent event) {
    	// Touch republishing stays on only while the latest InfoBarEvent reports empty.
    	shouldDispatchTouchEvents = event.isEmpty();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent e) {
    	// Posted before the base class handles the touch; the base result is returned either way.
    	if (shouldDispatchTouchEvents) OttoBus.getInstance().post(new CompositorScrollEvent(e));
    	return super.onTouchEvent(e);
    }
    
    @Override
    public void onRegisteredToBus(int numberOfMethodsMapped) {
    }

    /**
     * Leaves the overview whenever a tab is added to a model.
     */
    private static class NtentTabModelObserver extends EmptyTabModelObserver {
    	
    	/**
    	 * Held so each added tab can close the overview of this manager.
    	 */
    	final NtentLayoutManager manager;
    	
    	NtentTabModelObserver(NtentLayoutManager layoutManager) {
    		manager = layoutManager;
    	}
    	
    	@Override
    	public void didAddTab(Tab tab, TabLaunchType type) {
    		super.didAddTab(tab, type);
    		// Animated hide; a no-op when isInOverview is already false.
    		manager.hideOverview(true);
    		tab.requestFocus();
    	}
    	
    }

}
