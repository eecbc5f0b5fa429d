/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.LayerTitleCache, written from the
 * app's call sites: the title and favicon bitmaps of the tab cards, by tab id.
 */
package org.chromium.chrome.browser.compositor;

import android.graphics.Bitmap;
import android.util.SparseArray;

public class LayerTitleCache {
    private final SparseArray<Bitmap[]> mTitles = new SparseArray<Bitmap[]>();

    public void put(int tabId, Bitmap titleBitmap, Bitmap faviconBitmap, boolean isIncognito,
            boolean isRtl) {
        mTitles.put(tabId, new Bitmap[] {titleBitmap, faviconBitmap});
    }

    public void remove(int tabId) {
        mTitles.remove(tabId);
    }
}
