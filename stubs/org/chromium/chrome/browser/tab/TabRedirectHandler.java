/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tab.TabRedirectHandler, written from the
 * app's call sites: remembers the navigation under way (started by the user, or by the page) and
 * the history index committed before it started.
 */
package org.chromium.chrome.browser.tab;

import android.content.Context;

public class TabRedirectHandler {
    private static final int INVALID_ENTRY_INDEX = -1;

    private final Context mContext;
    private boolean mIsOnNavigation;
    private int mLastCommittedEntryIndexBeforeNavigation = INVALID_ENTRY_INDEX;
    private long mLastUserInteractionTime;

    public TabRedirectHandler(Context context) {
        mContext = context;
    }

    /**
     * Records a URL load. A redirect continues the navigation under way; anything else starts a
     * new one, remembering the entry committed before it.
     */
    public void updateNewUrlLoading(int pageTransitionType, boolean isRedirect,
            boolean hasUserGesture, long lastUserInteractionTime, int lastCommittedEntryIndex) {
        if (!isRedirect || !mIsOnNavigation) {
            mIsOnNavigation = true;
            mLastCommittedEntryIndexBeforeNavigation = lastCommittedEntryIndex;
        }
        mLastUserInteractionTime = lastUserInteractionTime;
    }

    public boolean isOnNavigation() {
        return mIsOnNavigation;
    }

    /** @return The entry committed before the navigation started; -1 when there was none. */
    public int getLastCommittedEntryIndexBeforeStartingNavigation() {
        return mLastCommittedEntryIndexBeforeNavigation;
    }
}
