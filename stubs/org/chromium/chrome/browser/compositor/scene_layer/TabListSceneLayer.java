/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.scene_layer.TabListSceneLayer,
 * written from the app's call sites: the scene layer of a list of tab cards. Nothing is drawn, so
 * there is no native layer: mNativePtr stays 0 and the per-frame methods (which the app's
 * AbstractTabSceneLayer finds by name through reflection) are plain Java that draw nothing.
 */
package org.chromium.chrome.browser.compositor.scene_layer;

import android.content.Context;
import android.graphics.Rect;

import org.chromium.chrome.browser.compositor.LayerTitleCache;
import org.chromium.chrome.browser.compositor.layouts.Layout;
import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.ui.resources.ResourceManager;

public class TabListSceneLayer extends SceneLayer {
    /** The native layer; 0 for none. */
    private long mNativePtr;

    /** Puts the layout's tab cards into the frame being built. */
    public void pushLayers(Context context, Rect viewport, Rect contentViewport, Layout layout,
            LayerTitleCache layerTitleCache, TabContentManager tabContentManager,
            ResourceManager resourceManager) {
    }

    private void nativeBeginBuildingFrame(long nativeTabListSceneLayer) {
    }

    private void nativeFinishBuildingFrame(long nativeTabListSceneLayer) {
    }

    private void nativePutLayer(long nativeTabListSceneLayer, int id, int toolbarResourceId,
            int closeButtonResourceId, int shadowResourceId, int contourResourceId,
            int backLogoResourceId, int borderResourceId, boolean canUseLiveLayer,
            boolean useFallbackThumbnail, int toolbarBackgroundColor, int backgroundColor,
            int borderColor, boolean incognito, boolean isPortrait, float x, float y, float width,
            float height, float contentWidth, float contentHeight, float visibleContentHeight,
            float viewportX, float viewportY, float viewportWidth, float viewportHeight,
            float clipX, float clipY, float clipWidth, float clipHeight, float pivotX,
            float pivotY, float rotationX, float rotationY, float alpha, float borderAlpha,
            float decorationAlpha, float shadowAlpha, float closeBtnAlpha, float closeBtnWidth,
            float staticToViewBlend, float borderScale, float saturation, float brightness,
            boolean showToolbar, boolean anonymizeToolbar, float toolbarAlpha,
            float toolbarYOffset, float sideBorderScale, boolean attachContentToBorder,
            boolean insetVerticalBorder, LayerTitleCache layerTitleCache,
            TabContentManager tabContentManager, ResourceManager resourceManager) {
    }
}
