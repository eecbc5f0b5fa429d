/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.LayoutManagerHost, written
 * from the app's call sites: the view a LayoutManager draws into.
 */
package org.chromium.chrome.browser.compositor.layouts;

import android.content.Context;

import org.chromium.chrome.browser.compositor.LayerTitleCache;

public interface LayoutManagerHost extends LayoutRenderHost {
    /** Asks for a new frame. */
    void requestRender();

    LayerTitleCache getTitleCache();

    Context getContext();
}
