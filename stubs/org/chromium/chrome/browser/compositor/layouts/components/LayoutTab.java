/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.components.LayoutTab,
 * written from the app's call sites: how a layout draws one tab card (position, size, alpha, ...),
 * in dp. The stand-in's layouts do not animate, so cards keep these values.
 */
package org.chromium.chrome.browser.compositor.layouts.components;

/**
 * A tab card whose position, tilt, alpha, scale and brightness getters return fixed values, while
 * Chromium keeps these as fields that its layouts animate. Only the content limits, the toolbar
 * flag and the values from initFromHost can be changed.
 */
public class LayoutTab {
    private final int mId;
    private final boolean mIsIncognito;
    private float mMaxContentWidth;
    private float mMaxContentHeight;
    private float mOriginalContentWidth;
    private float mOriginalContentHeight;
    private boolean mShowToolbar;
    private boolean mCanUseLiveTexture = true;
    private int mBackgroundColor = 0xFFFFFFFF;
    private int mFallbackThumbnailId = -1;
    private boolean mVisible = true;

    public LayoutTab(int tabId, boolean isIncognito, float maxContentWidth,
            float maxContentHeight, boolean showCloseButton, boolean isTitleNeeded) {
        mId = tabId;
        mIsIncognito = isIncognito;
        init(maxContentWidth, maxContentHeight, showCloseButton, isTitleNeeded);
    }

    /** Resets the card for a content size. */
    public void init(float maxContentWidth, float maxContentHeight, boolean showCloseButton,
            boolean isTitleNeeded) {
        // showCloseButton and isTitleNeeded are ignored here, and only the sizes are reset;
        // Chromium's init also resets the card's other drawing values.
        mMaxContentWidth = maxContentWidth;
        mMaxContentHeight = maxContentHeight;
        mOriginalContentWidth = maxContentWidth;
        mOriginalContentHeight = maxContentHeight;
    }

    /** Takes the tab's look from the tab (its host). */
    public void initFromHost(int backgroundColor, int fallbackThumbnailId,
            boolean shouldStall, boolean canUseLiveTexture) {
        // shouldStall is ignored in this stub, unlike Chromium, which keeps it.
        mBackgroundColor = backgroundColor;
        mFallbackThumbnailId = fallbackThumbnailId;
        mCanUseLiveTexture = canUseLiveTexture;
    }

    public void setMaxContentWidth(float maxContentWidth) {
        mMaxContentWidth = maxContentWidth;
    }

    public void setMaxContentHeight(float maxContentHeight) {
        mMaxContentHeight = maxContentHeight;
    }

    public void setShowToolbar(boolean showToolbar) {
        mShowToolbar = showToolbar;
    }

    public int getId() {
        return mId;
    }

    public boolean isIncognito() {
        return mIsIncognito;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public boolean canUseLiveTexture() {
        return mCanUseLiveTexture;
    }

    public boolean showToolbar() {
        return mShowToolbar;
    }

    public boolean anonymizeToolbar() {
        return false;
    }

    public boolean insetBorderVertical() {
        return false;
    }

    public int getFallbackThumbnailId() {
        return mFallbackThumbnailId;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public float getDecorationAlpha() {
        return 1.f;
    }

    public float getRenderX() {
        return 0.f;
    }

    public float getRenderY() {
        return 0.f;
    }

    public float getScaledContentWidth() {
        return Math.min(mOriginalContentWidth, mMaxContentWidth);
    }

    public float getScaledContentHeight() {
        return Math.min(mOriginalContentHeight, mMaxContentHeight);
    }

    public float getOriginalContentWidth() {
        return mOriginalContentWidth;
    }

    public float getOriginalContentHeight() {
        return mOriginalContentHeight;
    }

    public float getClippedX() {
        return 0.f;
    }

    public float getClippedY() {
        return 0.f;
    }

    public float getClippedWidth() {
        return getScaledContentWidth();
    }

    public float getClippedHeight() {
        return getScaledContentHeight();
    }

    public float getTiltXPivotOffset() {
        return 0.f;
    }

    public float getTiltYPivotOffset() {
        return 0.f;
    }

    public float getTiltX() {
        return 0.f;
    }

    public float getTiltY() {
        return 0.f;
    }

    public float getAlpha() {
        return 1.f;
    }

    public float getBorderAlpha() {
        return 1.f;
    }

    public float getShadowOpacity() {
        return 1.f;
    }

    public float getBorderCloseButtonAlpha() {
        return 1.f;
    }

    public float getStaticToViewBlend() {
        return 0.f;
    }

    public float getBorderScale() {
        return 1.f;
    }

    public float getSaturation() {
        return 1.f;
    }

    public float getBrightness() {
        return 1.f;
    }

    public float getToolbarAlpha() {
        return 1.f;
    }

    public float getToolbarYOffset() {
        return 0.f;
    }

    public float getSideBorderScale() {
        return 1.f;
    }
}
