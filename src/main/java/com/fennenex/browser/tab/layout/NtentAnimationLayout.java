/*
 * Runs the simple tab animation with its tab cards drawn through NtentBaseTabSceneLayer, which
 * getSceneLayer returns in place of the parent's scene layer. On each scene update,
 * SimpleAnimationLayout runs its own update first, and then this layout's tabs are pushed into the
 * owned layer.
 */
package com.fennenex.browser.tab.layout;

import android.content.Context;
import android.graphics.Rect;

import org.chromium.chrome.browser.compositor.LayerTitleCache;
import org.chromium.chrome.browser.compositor.layouts.LayoutRenderHost;
import org.chromium.chrome.browser.compositor.layouts.LayoutUpdateHost;
import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.chrome.browser.compositor.layouts.eventfilter.EventFilter;
import org.chromium.chrome.browser.compositor.layouts.phone.SimpleAnimationLayout;
import org.chromium.chrome.browser.compositor.scene_layer.SceneLayer;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.ui.resources.ResourceManager;

public class NtentAnimationLayout extends SimpleAnimationLayout {

    /**
     * Created along with the layout and reused for every frame; pushLayers rebuilds the frame's
     * layers from the current tabs each time.
     */
    private AbstractTabSceneLayer sceneLayer = new NtentBaseTabSceneLayer();

    /**
     * @param context     The current Android {@link Context}.
     * @param updateHost  The {@link LayoutUpdateHost} view for this layout.
     * @param renderHost  The {@link LayoutRenderHost} for this view.
     * @param eventFilter The {@link EventFilter} that is needed for this view.
     */
    public NtentAnimationLayout(Context context, LayoutUpdateHost updateHost, LayoutRenderHost renderHost, EventFilter eventFilter) {
        super(context, updateHost, renderHost, eventFilter);
    }

    @Override
    protected SceneLayer getSceneLayer() {
        return sceneLayer;
    }

    @Override
    protected void updateSceneLayer(Rect viewport, Rect contentViewport, LayerTitleCache layerTitleCache, TabContentManager tabContentManager, ResourceManager resourceManager, ChromeFullscreenManager fullscreenManager) {
        // The parent's update still runs every frame, and it runs before the push.
        super.updateSceneLayer(viewport, contentViewport, layerTitleCache, tabContentManager, resourceManager, fullscreenManager);
        // Passing this layout as the Layout makes pushLayers read this animation's tab list and
        // orientation.
        sceneLayer.pushLayers(
                getContext(),
                viewport, contentViewport, this,
                layerTitleCache, tabContentManager, resourceManager
        );
    }
}
