/*
 * Draws the tab cards of a tab-list layout by putting one native layer per visible tab into the
 * parent TabListSceneLayer's native scene. pushLayers reads the parent's native pointer and calls
 * its frame methods through reflection, so each frame runs begin-building, then one put-layer per
 * tab, then finish-building against the same native object. Subclasses choose only the drawables
 * and colors, through the abstract resource-id hooks, and incognito tabs can get their own border,
 * close-button and border-color resources. Tab geometry comes from each LayoutTab in dp and is
 * scaled to pixels by the display density before it is passed to native code.
 */
package com.fennenex.browser.tab.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.chrome.browser.compositor.LayerTitleCache;
import org.chromium.chrome.browser.compositor.layouts.Layout;
import org.chromium.chrome.browser.compositor.layouts.components.LayoutTab;
import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.chrome.browser.compositor.scene_layer.TabListSceneLayer;
import org.chromium.ui.resources.ResourceManager;

public abstract class AbstractTabSceneLayer extends TabListSceneLayer {

    /**
     * These hooks are queried again for every tab in every frame, and the boolean variants receive
     * that tab's incognito flag.
     */
    protected abstract int getToolbarResourceId();
    protected abstract int getCloseButtonResourceId(boolean incognito);
    protected abstract int getShadowResourceId();
    protected abstract int getContourResourceId();
    protected abstract int getBackLogoResourceId();
    protected abstract int getBorderResourceId(boolean incognito);
    protected abstract int getBorderColorResourceId(boolean incognito);
    protected abstract int getBackgroundColorResourceId();

    @Override
    public void pushLayers(
            final Context context, final Rect viewport, final Rect contentViewport,
            Layout layout, LayerTitleCache layerTitleCache, TabContentManager tabContentManager,
            ResourceManager resourceManager) {
        // A zero pointer means there is no native scene object to write into, so the whole frame
        // is skipped, including the begin and finish calls.
        if (getNativePointer() == 0) return;

        Resources resources = context.getResources();
        // At density 2.0, a tab rendered at x = 100 dp is sent as 200 px.
        final float dpToPx = resources.getDisplayMetrics().density;
        LayoutTab[] tabs = layout.getLayoutTabsToRender();
        // A null tab array counts as empty, so the begin and finish calls still run with nothing
        // put between them.
        int tabCount = tabs != null ? tabs.length : 0;

        callNativeBeginBuildingFrame();
        for (int i = 0; i < tabCount; i++) {
            LayoutTab tab = tabs[i];
            // This is checked only when assertions are enabled; otherwise every tab in the list is
            // pushed as is.
            assert tab.isVisible() : "LayoutTab in that list should be visible";
            // Decoration alpha scales the border, shadow and close-button alphas below, while the
            // tab's own alpha is sent unscaled; a border alpha of 0.8 with opacity 0.5 is sent as
            // 0.4.
            final float opacity = tab.getDecorationAlpha();

            final int border = getBorderResourceId(tab.isIncognito());
            final int fadeIcon = getCloseButtonResourceId(tab.isIncognito());
            final int borderTint = getBorderColorResourceId(tab.isIncognito());

            // The clip size is capped by the scaled content size: a clipped width of 500 dp on a
            // 300 dp card becomes min(500, 300) * 2.0 = 600 px at density 2. The close-button
            // width is a fixed 36 dp, which is 72 px at that density. Viewport values are already
            // in px and pass through unscaled, and attachBorder is always true.
            callNativePutLayer(
                    getNativePointer(),
                    tab.getId(), getToolbarResourceId(), fadeIcon, getShadowResourceId(),
                    getContourResourceId(), getBackLogoResourceId(), border, tab.canUseLiveTexture(),
                    tab.getFallbackThumbnailId() == -2,
                    tab.getBackgroundColor(),
                    context.getResources().getColor(getBackgroundColorResourceId()),
                    resources.getColor(borderTint),
                    tab.isIncognito(),
                    layout.getOrientation() == 1,
                    // Position and size
                    tab.getRenderX() * dpToPx, tab.getRenderY() * dpToPx,
                    tab.getScaledContentWidth() * dpToPx, tab.getScaledContentHeight() * dpToPx,
                    tab.getOriginalContentWidth() * dpToPx,
                    tab.getOriginalContentHeight() * dpToPx,
                    contentViewport.height(),
                    // Viewport and clip
                    viewport.left, viewport.top, viewport.width(), viewport.height(),
                    tab.getClippedX() * dpToPx, tab.getClippedY() * dpToPx,
                    Math.min(tab.getClippedWidth(),
                            tab.getScaledContentWidth()) * dpToPx,
                    Math.min(tab.getClippedHeight(),
                            tab.getScaledContentHeight()) * dpToPx,
                    tab.getTiltXPivotOffset() * dpToPx, tab.getTiltYPivotOffset() * dpToPx,
                    tab.getTiltX(), tab.getTiltY(),
                    // Opacity and shadow
                    tab.getAlpha(), tab.getBorderAlpha() * opacity, opacity,
                    tab.getShadowOpacity() * opacity, tab.getBorderCloseButtonAlpha() * opacity,
                    36 * dpToPx, tab.getStaticToViewBlend(),
                    tab.getBorderScale(), tab.getSaturation(), tab.getBrightness(),
                    // Toolbar
                    tab.showToolbar(), tab.anonymizeToolbar(), tab.getToolbarAlpha(),
                    tab.getToolbarYOffset() * dpToPx, tab.getSideBorderScale(),
                    true, tab.insetBorderVertical(),
                    layerTitleCache, tabContentManager, resourceManager);
        }
        callNativeFinishBuildingFrame();
    }

    /**
     * Failures inside the invoked method are only printed, so rendering goes on; errors from
     * getMethod or getNativePointer are not caught here and propagate.
     */
    private void callNativeBeginBuildingFrame() {
        try {
            getMethod("nativeBeginBuildingFrame").invoke(this, getNativePointer());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void callNativeFinishBuildingFrame() {
        try {
            getMethod("nativeFinishBuildingFrame").invoke(this, getNativePointer());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method.invoke matches arguments by position, so this argument order must match
     * nativePutLayer's parameter order exactly; a count or type mismatch throws
     * IllegalArgumentException, which is not caught here.
     */
    private void callNativePutLayer(long nativePtr, int id, int toolbarResourceId,
            int closeButtonResourceId, int shadowId, int contourId, int backLogoId,
            int borderResourceId, boolean canUseLiveLayer, boolean fallbackThumbnailFlag,
            int toolbarBackgroundColor, int backgroundColor, int borderColor, boolean isIncognito, boolean isPortrait,
            float x, float y, float width, float height,
            float contentWidth, float contentHeight,
            float contentViewHeight,
            float viewportX, float viewportY, float viewportWidth, float viewportHeight,
            float clipX, float clipY, float clipWidth, float clipHeight,
            float pivotOffsetX, float pivotOffsetY,
            float rotationX, float rotationY,
            float alpha, float borderAlpha, float decorationAlpha, float shadowAlpha,
            float closeBtnAlpha, float closeBtnWidth, float staticToViewBlend,
            float borderScale, float saturation, float brightness,
            boolean showToolbar, boolean anonymizeToolbar,
            float toolbarAlpha, float toolbarYOffset, float sideBorderScale, boolean attachBorder, boolean insetVerticalBorder,
            LayerTitleCache layerTitleCache, TabContentManager tabContentManager,
            ResourceManager resourceManager) {
        try {
            getMethod("nativePutLayer").invoke(this, nativePtr, id, toolbarResourceId,
                    closeButtonResourceId, shadowId, contourId, backLogoId,
                    borderResourceId, canUseLiveLayer, fallbackThumbnailFlag,
                    toolbarBackgroundColor, backgroundColor,
                    borderColor, isIncognito, isPortrait,
                    x, y, width, height,
                    contentWidth, contentHeight,
                    contentViewHeight,
                    viewportX, viewportY, viewportWidth, viewportHeight,
                    clipX, clipY, clipWidth, clipHeight,
                    pivotOffsetX, pivotOffsetY,
                    rotationX, rotationY,
                    alpha, borderAlpha, decorationAlpha, shadowAlpha,
                    closeBtnAlpha, closeBtnWidth, staticToViewBlend,
                    borderScale, saturation, brightness,
                    showToolbar, anonymizeToolbar,
                    toolbarAlpha, toolbarYOffset, sideBorderScale, attachBorder, insetVerticalBorder,
                    layerTitleCache, tabContentManager,
                    resourceManager);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the parent's mNativePtr field fresh on every call, making it accessible first because
     * it is declared in TabListSceneLayer.
     */
    private long getNativePointer() {
        Field field = null;
        try {
            field = TabListSceneLayer.class.getDeclaredField("mNativePtr");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (field != null) {
            field.setAccessible(true);
            try {
                return field.getLong(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // This is reached only when the field is missing or unreadable, so pushLayers throws
        // instead of returning at its zero check.
        throw  new RuntimeException();
    }

    /**
     * Returns the first declared method of TabListSceneLayer with a matching name, ignoring
     * parameter types, and repeats this scan on every call.
     */
    private Method getMethod(String name) {
        for (Method method: TabListSceneLayer.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                return method;
            }
        }
        // This is an Error, so the callers' catch blocks do not catch it.
        throw new NoSuchMethodError();
    }
}
