/*
 * Stand-in for Chromium's org.chromium.content_public.browser.NavigationEntry, written from the
 * app's call sites: one page of a tab's back/forward list.
 */
package org.chromium.content_public.browser;

public class NavigationEntry {
    private final int mIndex;
    private String mUrl;
    private String mTitle;

    NavigationEntry(int index, String url) {
        mIndex = index;
        mUrl = url;
        mTitle = "";
    }

    public int getIndex() {
        return mIndex;
    }

    public String getUrl() {
        return mUrl;
    }

    /** @return The page's title; empty until the page has set one. */
    public String getTitle() {
        return mTitle;
    }

    void setUrl(String url) {
        mUrl = url;
    }

    void setTitle(String title) {
        mTitle = title;
    }
}
