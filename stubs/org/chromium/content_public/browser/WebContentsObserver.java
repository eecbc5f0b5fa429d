/*
 * Stand-in for Chromium's org.chromium.content_public.browser.WebContentsObserver, written from the
 * app's call sites: hears of a WebContents' navigations, on the main thread. Every method does
 * nothing unless overridden.
 */
package org.chromium.content_public.browser;

public abstract class WebContentsObserver {

    public WebContentsObserver() {
    }

    /** A navigation started; the URL is its pending entry's. */
    public void didStartNavigationToPendingEntry(String url) {
    }

    /** A frame started loading url (provisionally: it may still fail). */
    public void didStartProvisionalLoadForFrame(long frameId, long parentFrameId,
            boolean isMainFrame, String validatedUrl, boolean isErrorPage,
            boolean isIframeSrcdoc) {
    }

    /** A frame's load committed: url is now the frame's page. */
    public void didCommitProvisionalLoadForFrame(long frameId, boolean isMainFrame, String url,
            int transitionType) {
    }

    /** The main frame navigated to url (after the commit). */
    public void didNavigateMainFrame(String url, String baseUrl,
            boolean isNavigationToDifferentPage, boolean isFragmentNavigation, int statusCode) {
    }

    /** A frame finished loading. */
    public void didFinishLoad(long frameId, String validatedUrl, boolean isMainFrame) {
    }

    /**
     * A load failed.
     * @param errorCode A net error code: -3 aborted, -2 any other failure.
     */
    public void didFailLoad(boolean isProvisionalLoad, boolean isMainFrame, int errorCode,
            String description, String failingUrl, boolean wasIgnoredByHandler) {
    }

    /** An interstitial page was shown over the page. */
    public void didAttachInterstitialPage() {
    }
}
