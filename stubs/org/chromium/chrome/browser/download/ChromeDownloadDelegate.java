/*
 * Stand-in for Chromium's org.chromium.chrome.browser.download.ChromeDownloadDelegate, written from
 * the app's call sites: the tab's download delegate. Page loads here fetch documents only and
 * never start downloads.
 */
package org.chromium.chrome.browser.download;

import android.content.Context;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.content.browser.ContentViewDownloadDelegate;

public class ChromeDownloadDelegate implements ContentViewDownloadDelegate {
    private final Context mContext;
    private final TabModelSelector mTabModelSelector;
    private final Tab mTab;

    public ChromeDownloadDelegate(Context context, TabModelSelector tabModelSelector, Tab tab) {
        mContext = context;
        mTabModelSelector = tabModelSelector;
        mTab = tab;
    }
}
