/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.Layout, written from the
 * app's call sites: one way of showing the tabs (a single tab, the tab switcher, ...). Nothing is
 * drawn: a layout keeps the tab cards it would draw.
 */
package org.chromium.chrome.browser.compositor.layouts;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;

import org.chromium.chrome.browser.compositor.LayerTitleCache;
import org.chromium.chrome.browser.compositor.layouts.components.LayoutTab;
import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.chrome.browser.compositor.layouts.eventfilter.EventFilter;
import org.chromium.chrome.browser.compositor.scene_layer.SceneLayer;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.ui.resources.ResourceManager;

import java.util.List;

public abstract class Layout {
    private static final int ORIENTATION_PORTRAIT = 1;
    private static final int ORIENTATION_LANDSCAPE = 2;

    private final Context mContext;
    protected final LayoutUpdateHost mUpdateHost;
    protected final LayoutRenderHost mRenderHost;
    private final EventFilter mEventFilter;
    protected TabModelSelector mTabModelSelector;
    protected TabContentManager mTabContentManager;
    /** The cards to draw; null for none. */
    protected LayoutTab[] mLayoutTabs;

    public Layout(Context context, LayoutUpdateHost updateHost, LayoutRenderHost renderHost,
            EventFilter eventFilter) {
        mContext = context;
        mUpdateHost = updateHost;
        mRenderHost = renderHost;
        mEventFilter = eventFilter;
    }

    public Context getContext() {
        return mContext;
    }

    public void setTabModelSelector(TabModelSelector modelSelector, TabContentManager manager) {
        mTabModelSelector = modelSelector;
        mTabContentManager = manager;
    }

    /** Called when the layout becomes the active one. */
    public void show(long time, boolean animate) {
    }

    /** @return The tab cards to draw, or null. */
    public LayoutTab[] getLayoutTabsToRender() {
        return mLayoutTabs;
    }

    /** @return 1 in portrait, 2 in landscape. */
    public int getOrientation() {
        return mContext.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE
                ? ORIENTATION_LANDSCAPE : ORIENTATION_PORTRAIT;
    }

    /** Adds the accessibility views of what the layout shows; it shows none. */
    public void getVirtualViews(List views) {
    }

    /** @return Whether the layout handled the back key. */
    public boolean onBackPressed() {
        return false;
    }

    /** @return The scene layer the frame is drawn from; null for none. */
    protected SceneLayer getSceneLayer() {
        return null;
    }

    /** Brings the scene layer up to date for a frame. */
    protected void updateSceneLayer(Rect viewport, Rect contentViewport,
            LayerTitleCache layerTitleCache, TabContentManager tabContentManager,
            ResourceManager resourceManager, ChromeFullscreenManager fullscreenManager) {
    }
}
