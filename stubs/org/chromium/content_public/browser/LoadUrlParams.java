/*
 * Stand-in for Chromium's org.chromium.content_public.browser.LoadUrlParams, written from the app's
 * call sites: what to load, and the extra request headers to send with it.
 */
package org.chromium.content_public.browser;

public class LoadUrlParams {
    /** Page transition of a link (the default). */
    private static final int PAGE_TRANSITION_LINK = 0;

    private final String mUrl;
    private final int mTransitionType;
    private String mVerbatimHeaders;

    public LoadUrlParams(String url) {
        this(url, PAGE_TRANSITION_LINK);
    }

    public LoadUrlParams(String url, int transitionType) {
        mUrl = url;
        mTransitionType = transitionType;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getTransitionType() {
        return mTransitionType;
    }

    /** @param headers Extra request headers, "Name: value" lines separated by "\r\n". */
    public void setVerbatimHeaders(String headers) {
        mVerbatimHeaders = headers;
    }

    public String getVerbatimHeaders() {
        return mVerbatimHeaders;
    }
}
