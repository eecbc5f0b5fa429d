/*
 * Stand-in for Chromium's
 * org.chromium.components.navigation_interception.InterceptNavigationDelegate, written from the
 * app's call sites: asked before each navigation whether the browser should ignore it.
 */
package org.chromium.components.navigation_interception;

public interface InterceptNavigationDelegate {
    /** @return true to drop the navigation. */
    boolean shouldIgnoreNavigation(NavigationParams navigationParams);
}
