/*
 * Stand-in for Chromium's org.chromium.chrome.browser.externalnav.ExternalNavigationParams, written
 * from the app's call sites: what an ExternalNavigationHandler is told of a navigation.
 */
package org.chromium.chrome.browser.externalnav;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabRedirectHandler;

public class ExternalNavigationParams {
    private final String mUrl;
    private final boolean mIsIncognito;
    private final String mReferrerUrl;
    private final int mPageTransition;
    private final boolean mIsRedirect;
    private final Tab mTab;
    private final boolean mApplicationMustBeInForeground;
    private final TabRedirectHandler mRedirectHandler;
    private final boolean mOpenInNewTab;
    private final boolean mIsBackgroundTabNavigation;
    private final boolean mIsMainFrame;
    private final boolean mShouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent;

    private ExternalNavigationParams(Builder b) {
        mUrl = b.mUrl;
        mIsIncognito = b.mIsIncognito;
        mReferrerUrl = b.mReferrerUrl;
        mPageTransition = b.mPageTransition;
        mIsRedirect = b.mIsRedirect;
        mTab = b.mTab;
        mApplicationMustBeInForeground = b.mApplicationMustBeInForeground;
        mRedirectHandler = b.mRedirectHandler;
        mOpenInNewTab = b.mOpenInNewTab;
        mIsBackgroundTabNavigation = b.mIsBackgroundTabNavigation;
        mIsMainFrame = b.mIsMainFrame;
        mShouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent =
                b.mShouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isIncognito() {
        return mIsIncognito;
    }

    public String getReferrerUrl() {
        return mReferrerUrl;
    }

    public int getPageTransition() {
        return mPageTransition;
    }

    public boolean isRedirect() {
        return mIsRedirect;
    }

    public Tab getTab() {
        return mTab;
    }

    public boolean isApplicationMustBeInForeground() {
        return mApplicationMustBeInForeground;
    }

    public TabRedirectHandler getRedirectHandler() {
        return mRedirectHandler;
    }

    public boolean isOpenInNewTab() {
        return mOpenInNewTab;
    }

    public boolean isBackgroundTabNavigation() {
        return mIsBackgroundTabNavigation;
    }

    public boolean isMainFrame() {
        return mIsMainFrame;
    }

    public boolean shouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent() {
        return mShouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent;
    }

    /** Builds ExternalNavigationParams. */
    public static class Builder {
        private final String mUrl;
        private final boolean mIsIncognito;
        private final String mReferrerUrl;
        private final int mPageTransition;
        private final boolean mIsRedirect;
        private Tab mTab;
        private boolean mApplicationMustBeInForeground;
        private TabRedirectHandler mRedirectHandler;
        private boolean mOpenInNewTab;
        private boolean mIsBackgroundTabNavigation;
        private boolean mIsMainFrame;
        private boolean mShouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent;

        public Builder(String url, boolean isIncognito, String referrer, int pageTransition,
                boolean isRedirect) {
            mUrl = url;
            mIsIncognito = isIncognito;
            mReferrerUrl = referrer;
            mPageTransition = pageTransition;
            mIsRedirect = isRedirect;
        }

        public Builder setTab(Tab tab) {
            mTab = tab;
            return this;
        }

        public Builder setApplicationMustBeInForeground(boolean v) {
            mApplicationMustBeInForeground = v;
            return this;
        }

        public Builder setRedirectHandler(TabRedirectHandler handler) {
            mRedirectHandler = handler;
            return this;
        }

        public Builder setOpenInNewTab(boolean v) {
            mOpenInNewTab = v;
            return this;
        }

        public Builder setIsBackgroundTabNavigation(boolean v) {
            mIsBackgroundTabNavigation = v;
            return this;
        }

        public Builder setIsMainFrame(boolean v) {
            mIsMainFrame = v;
            return this;
        }

        public Builder setShouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent(boolean v) {
            mShouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent = v;
            return this;
        }

        public ExternalNavigationParams build() {
            return new ExternalNavigationParams(this);
        }
    }
}
