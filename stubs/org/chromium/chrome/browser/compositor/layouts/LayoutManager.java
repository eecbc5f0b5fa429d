/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.LayoutManager (the app
 * reaches it through LayoutManagerChromePhone): switches between layouts and hands the host's
 * frames to the active one. Showing and hiding finish on the main thread after the start calls
 * return (there is no animation); after hiding, the next layout (else the default one) becomes
 * active.
 */
package org.chromium.chrome.browser.compositor.layouts;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.chromium.chrome.browser.compositor.LayerTitleCache;
import org.chromium.chrome.browser.compositor.layouts.components.LayoutTab;
import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.chrome.browser.compositor.layouts.eventfilter.EdgeSwipeHandler;
import org.chromium.chrome.browser.compositor.scene_layer.SceneLayer;
import org.chromium.chrome.browser.contextualsearch.ContextualSearchManagementDelegate;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.EmptyTabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.ui.resources.ResourceManager;
import org.chromium.ui.resources.dynamics.DynamicResourceLoader;

import java.util.List;

public class LayoutManager implements LayoutUpdateHost {
    protected final LayoutManagerHost mHost;
    /** The content size in dp, as of the last frame. */
    protected float mLastContentWidthDp;
    protected float mLastContentHeightDp;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final StaticLayout mStaticLayout;
    private Layout mActiveLayout;
    private Layout mNextActiveLayout;
    private TabModelSelector mTabModelSelector;
    private final TabModelObserver mTabModelObserver = new EmptyTabModelObserver() {
        @Override
        public void didCloseTab(Tab tab) {
            releaseTabLayout(tab.getId());
        }
    };

    public LayoutManager(LayoutManagerHost host) {
        mHost = host;
        mStaticLayout = new StaticLayout(host.getContext(), this, host, null);
    }

    public void init(TabModelSelector selector, TabCreatorManager creator,
            TabContentManager content, ViewGroup androidContentContainer,
            ContextualSearchManagementDelegate contextualSearchDelegate,
            DynamicResourceLoader dynamicResourceLoader) {
        mTabModelSelector = selector;
        mStaticLayout.setTabModelSelector(selector, content);
        selector.getModel(false).addObserver(mTabModelObserver);
        selector.getModel(true).addObserver(mTabModelObserver);
    }

    public void destroy() {
        if (mTabModelSelector == null) return;
        mTabModelSelector.getModel(false).removeObserver(mTabModelObserver);
        mTabModelSelector.getModel(true).removeObserver(mTabModelObserver);
    }

    public TabModelSelector getTabModelSelector() {
        return mTabModelSelector;
    }

    public Layout getActiveLayout() {
        return mActiveLayout;
    }

    /** Sets the layout shown after the active one hides; with none active, it becomes active. */
    public void setNextLayout(Layout layout) {
        if (mActiveLayout == null) {
            mActiveLayout = layout;
            layout.show(SystemClock.uptimeMillis(), false);
        } else {
            mNextActiveLayout = layout;
        }
    }

    protected Layout getDefaultLayout() {
        return mStaticLayout;
    }

    /** Makes the layout active; doneShowing follows on the main thread. */
    protected void startShowing(Layout layout, boolean animate) {
        mActiveLayout = layout;
        layout.show(SystemClock.uptimeMillis(), animate);
        mHost.requestRender();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                doneShowing();
            }
        });
    }

    public void doneShowing() {
    }

    /**
     * Starts hiding the active layout; doneHiding follows on the main thread, and then the next
     * layout (else the default one) starts showing, as in Chromium.
     */
    @Override
    public void startHiding(int nextTabId, boolean hintAtTabSelection) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                doneHiding();
                Layout next = mNextActiveLayout != null ? mNextActiveLayout : getDefaultLayout();
                mNextActiveLayout = null;
                startShowing(next, false);
            }
        });
    }

    public void doneHiding() {
    }

    /**
     * Brings the active layout's scene layer up to date for a frame of the viewport's size.
     * @return The scene layer to draw, or null.
     */
    public SceneLayer getUpdatedActiveSceneLayer(Rect viewport, Rect contentViewport,
            LayerTitleCache layerTitleCache, TabContentManager tabContentManager,
            ResourceManager resourceManager, ChromeFullscreenManager fullscreenManager) {
        float density = mHost.getContext().getResources().getDisplayMetrics().density;
        mLastContentWidthDp = contentViewport.width() / density;
        mLastContentHeightDp = contentViewport.height() / density;
        if (mActiveLayout == null) return null;
        mActiveLayout.updateSceneLayer(viewport, contentViewport, layerTitleCache,
                tabContentManager, resourceManager, fullscreenManager);
        return mActiveLayout.getSceneLayer();
    }

    @Override
    public void initLayoutTabFromHost(int tabId) {
    }

    @Override
    public LayoutTab createLayoutTab(int id, boolean incognito, boolean showCloseButton,
            boolean isTitleNeeded, float maxContentWidth, float maxContentHeight) {
        return new LayoutTab(id, incognito, mLastContentWidthDp, mLastContentHeightDp,
                showCloseButton, isTitleNeeded);
    }

    /** Drops what is kept for the tab's card; called when the tab is closed. */
    public void releaseTabLayout(int id) {
    }

    protected boolean useAccessibilityLayout() {
        return false;
    }

    public void getVirtualViews(List views) {
        if (mActiveLayout != null) mActiveLayout.getVirtualViews(views);
    }

    public EdgeSwipeHandler getTopSwipeHandler() {
        return null;
    }

    public boolean onBackPressed() {
        return mActiveLayout != null && mActiveLayout.onBackPressed();
    }

    protected String getTitleForTab(Tab tab) {
        return tab.getTitle();
    }

    /** @return The bitmap of the tab's title; null, as nothing is drawn. */
    protected Bitmap getTitleBitmap(Tab tab) {
        return null;
    }

    /** @return The bitmap of the tab's favicon; null, as nothing is drawn. */
    protected Bitmap getFaviconBitmap(Tab tab) {
        return null;
    }

    /** @return Whether a layout took the event; the stand-in's layouts take none. */
    public boolean propagateEvent(MotionEvent e) {
        return false;
    }

    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
