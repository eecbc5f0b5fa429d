/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.content.TabContentManager,
 * written from the app's call sites: manages tab thumbnails. Nothing is rendered, so it takes none.
 */
package org.chromium.chrome.browser.compositor.layouts.content;

import android.content.Context;

public class TabContentManager {
    private final Context mContext;
    private final ContentOffsetProvider mContentOffsetProvider;
    private final boolean mSnapshotsEnabled;

    public TabContentManager(Context context, ContentOffsetProvider contentOffsetProvider,
            boolean snapshotsEnabled) {
        mContext = context;
        mContentOffsetProvider = contentOffsetProvider;
        mSnapshotsEnabled = snapshotsEnabled;
    }
}
