/*
 * Stand-in for Chromium's org.chromium.content_public.browser.NavigationController, written from the
 * app's call sites: a WebContents' back/forward list, the index of the committed page, and the
 * navigation under way (the pending entry). Loads themselves are run by the WebContents.
 */
package org.chromium.content_public.browser;

import java.util.ArrayList;
import java.util.List;

public class NavigationController {
    /** Page transition of a back/forward navigation. */
    private static final int PAGE_TRANSITION_FORWARD_BACK = 0x01000000;
    /** Page transition of a reload. */
    private static final int PAGE_TRANSITION_RELOAD = 8;
    /** Pending index of a navigation that adds a new entry. */
    private static final int NEW_ENTRY = -1;

    private final WebContents mWebContents;
    private final List<NavigationEntry> mEntries = new ArrayList<NavigationEntry>();
    private int mLastCommittedEntryIndex = -1;
    private String mPendingUrl;
    private int mPendingEntryIndex = NEW_ENTRY;
    private boolean mUseDesktopUserAgent;

    NavigationController(WebContents webContents) {
        mWebContents = webContents;
    }

    /** Starts loading a new page after the current one (dropping the forward entries). */
    public void loadUrl(LoadUrlParams params) {
        navigate(params.getUrl(), NEW_ENTRY, params.getTransitionType(),
                params.getVerbatimHeaders());
    }

    public boolean canGoBack() {
        return canGoToOffset(-1);
    }

    public boolean canGoForward() {
        return canGoToOffset(1);
    }

    /** @return Whether an entry exists at that offset from the committed one (0: any page). */
    public boolean canGoToOffset(int offset) {
        int index = mLastCommittedEntryIndex + offset;
        return mLastCommittedEntryIndex >= 0 && index >= 0 && index < mEntries.size();
    }

    public void goBack() {
        if (canGoBack()) goToNavigationIndex(mLastCommittedEntryIndex - 1);
    }

    public void goForward() {
        if (canGoForward()) goToNavigationIndex(mLastCommittedEntryIndex + 1);
    }

    /** Loads the entry at index again, which becomes the committed one. */
    public void goToNavigationIndex(int index) {
        if (index < 0 || index >= mEntries.size()) return;
        navigate(mEntries.get(index).getUrl(), index, PAGE_TRANSITION_FORWARD_BACK, null);
    }

    /** Loads the committed page again. */
    public void reload(boolean checkForRepost) {
        if (mLastCommittedEntryIndex < 0) return;
        navigate(mEntries.get(mLastCommittedEntryIndex).getUrl(), mLastCommittedEntryIndex,
                PAGE_TRANSITION_RELOAD, null);
    }

    /** @return The index of the committed page; -1 when nothing has loaded. */
    public int getLastCommittedEntryIndex() {
        return mLastCommittedEntryIndex;
    }

    public NavigationHistory getNavigationHistory() {
        return new NavigationHistory(mEntries, mLastCommittedEntryIndex);
    }

    /**
     * Whether loads send the user agent set with WebContents.setUserAgentOverride. A change
     * reloads the committed page when reloadOnChange is set.
     */
    public void setUseDesktopUserAgent(boolean override, boolean reloadOnChange) {
        if (mUseDesktopUserAgent == override) return;
        mUseDesktopUserAgent = override;
        if (reloadOnChange) reload(true);
    }

    public boolean getUseDesktopUserAgent() {
        return mUseDesktopUserAgent;
    }

    private void navigate(String url, int entryIndex, int transition, String headers) {
        mPendingUrl = url;
        mPendingEntryIndex = entryIndex;
        mWebContents.navigate(url, transition, headers);
    }

    /** @return The URL being loaded, or null. */
    String getPendingUrl() {
        return mPendingUrl;
    }

    void discardPendingEntry() {
        mPendingUrl = null;
        mPendingEntryIndex = NEW_ENTRY;
    }

    /** Makes the pending entry the committed one, at its final (redirected) URL. */
    void commitPendingEntry(String url) {
        if (mPendingEntryIndex == NEW_ENTRY) {
            while (mEntries.size() > mLastCommittedEntryIndex + 1) {
                mEntries.remove(mEntries.size() - 1);
            }
            mEntries.add(new NavigationEntry(mEntries.size(), url));
            mLastCommittedEntryIndex = mEntries.size() - 1;
        } else {
            mLastCommittedEntryIndex = mPendingEntryIndex;
            mEntries.get(mLastCommittedEntryIndex).setUrl(url);
        }
        discardPendingEntry();
    }

    /** @return The committed page, or null when nothing has loaded. */
    NavigationEntry getLastCommittedEntry() {
        return mLastCommittedEntryIndex < 0 ? null : mEntries.get(mLastCommittedEntryIndex);
    }
}
