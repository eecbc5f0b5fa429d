/*
 * Stand-in for Chromium's org.chromium.components.navigation_interception.NavigationParams, written
 * from the app's call sites: a navigation an InterceptNavigationDelegate is asked about.
 */
package org.chromium.components.navigation_interception;

public class NavigationParams {
    public final String url;
    public final String referrer;
    public final boolean isPost;
    public final boolean hasUserGesture;
    public final int pageTransitionType;
    public final boolean isRedirect;
    public final boolean isExternalProtocol;
    public final boolean isMainFrame;
    public final boolean hasUserGestureCarryover;

    public NavigationParams(String url, String referrer, boolean isPost, boolean hasUserGesture,
            int pageTransitionType, boolean isRedirect, boolean isExternalProtocol,
            boolean isMainFrame, boolean hasUserGestureCarryover) {
        this.url = url;
        this.referrer = referrer;
        this.isPost = isPost;
        this.hasUserGesture = hasUserGesture;
        this.pageTransitionType = pageTransitionType;
        this.isRedirect = isRedirect;
        this.isExternalProtocol = isExternalProtocol;
        this.isMainFrame = isMainFrame;
        this.hasUserGestureCarryover = hasUserGestureCarryover;
    }
}
