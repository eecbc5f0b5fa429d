/*
 * Stand-in for Chromium's org.chromium.chrome.browser.externalnav.ExternalNavigationParams, written
 * from the app's call sites: what an ExternalNavigationHandler is told of a navigation. The stand-in
 * handler reads the URL alone, so the builder's other settings are taken and not kept.
 */
package org.chromium.chrome.browser.externalnav;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabRedirectHandler;

public class ExternalNavigationParams {
    private final String mUrl;

    private ExternalNavigationParams(Builder b) {
        mUrl = b.mUrl;
    }

    public String getUrl() {
        return mUrl;
    }

    /** Builds ExternalNavigationParams. */
    public static class Builder {
        private final String mUrl;

        public Builder(String url, boolean isIncognito, String referrer, int pageTransition,
                boolean isRedirect) {
            mUrl = url;
        }

        public Builder setTab(Tab tab) {
            return this;
        }

        public Builder setApplicationMustBeInForeground(boolean v) {
            return this;
        }

        public Builder setRedirectHandler(TabRedirectHandler handler) {
            return this;
        }

        public Builder setOpenInNewTab(boolean v) {
            return this;
        }

        public Builder setIsBackgroundTabNavigation(boolean v) {
            return this;
        }

        public Builder setIsMainFrame(boolean v) {
            return this;
        }

        public Builder setShouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent(boolean v) {
            return this;
        }

        public ExternalNavigationParams build() {
            return new ExternalNavigationParams(this);
        }
    }
}
