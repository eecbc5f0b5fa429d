/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.CompositorViewHolder, written from
 * the app's call sites: the view showing the current tab (its view: a native page, or the page's
 * title and URL) and hosting the LayoutManager, whose active layout it asks for a frame when a
 * render is requested. Nothing is drawn.
 */
package org.chromium.chrome.browser.compositor;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.compositor.layouts.LayoutManager;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerHost;
import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorObserver;

public class CompositorViewHolder extends FrameLayout implements LayoutManagerHost {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LayerTitleCache mLayerTitleCache = new LayerTitleCache();
    private final Rect mViewport = new Rect();
    private final TabModelSelectorObserver mTabModelSelectorObserver =
            new TabModelSelectorObserver() {
                @Override
                public void onChange() {
                    setTab(mTabModelSelector.getCurrentTab());
                }
            };
    private LayoutManager mLayoutManager;
    private TabModelSelector mTabModelSelector;
    private TabContentManager mTabContentManager;
    private ChromeFullscreenManager mFullscreenManager;
    private Tab mTab;
    private boolean mRenderRequested;

    public CompositorViewHolder(Context context) {
        super(context);
    }

    public CompositorViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        requestRender();
    }

    /** Shows the selector's current tab from now on. */
    public void setTabModelSelector(TabModelSelector tabModelSelector,
            TabContentManager tabContentManager) {
        if (mTabModelSelector != null) mTabModelSelector.removeObserver(mTabModelSelectorObserver);
        mTabModelSelector = tabModelSelector;
        mTabContentManager = tabContentManager;
        tabModelSelector.addObserver(mTabModelSelectorObserver);
        setTab(tabModelSelector.getCurrentTab());
    }

    public void setFullscreenManager(ChromeFullscreenManager fullscreenManager) {
        mFullscreenManager = fullscreenManager;
    }

    /** Shows the tab's view (none for null). */
    public void setTab(Tab tab) {
        if (mTab == tab) return;
        if (mTab != null) removeView(mTab.getView());
        mTab = tab;
        if (tab != null) {
            View view = tab.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        requestRender();
    }

    /**
     * Every touch on the tab also goes to the layout manager, as the compositor would send it. The
     * holder takes the gesture, as the compositor does, so its MOVE and UP events come here too.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mLayoutManager != null) mLayoutManager.onTouchEvent(e);
        super.dispatchTouchEvent(e);
        return true;
    }

    public void onStart() {
        requestRender();
    }

    public void onStop() {
        mRenderRequested = false;
    }

    /** Forgets a render requested before native start, showing the current tab afresh. */
    public void resetFlags() {
        mRenderRequested = false;
        if (mTabModelSelector != null) setTab(mTabModelSelector.getCurrentTab());
        requestRender();
    }

    @Override
    public LayerTitleCache getTitleCache() {
        return mLayerTitleCache;
    }

    /** Asks the active layout for a frame, once, on the main thread. */
    @Override
    public void requestRender() {
        if (mRenderRequested) return;
        mRenderRequested = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mRenderRequested) return;
                mRenderRequested = false;
                if (mLayoutManager == null) return;
                mViewport.set(0, 0, getWidth(), getHeight());
                mLayoutManager.getUpdatedActiveSceneLayer(mViewport, mViewport, mLayerTitleCache,
                        mTabContentManager, null, mFullscreenManager);
            }
        });
    }
}
