/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabCreatorManager, written from the
 * app's call sites: hands out the TabCreator of the normal or the incognito model.
 */
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.TabState;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

public interface TabCreatorManager {

    /** Makes tabs and adds them to its model. */
    abstract class TabCreator {
        /** @return Whether tabs are made after the create call returns. */
        public abstract boolean createsTabsAsynchronously();

        public abstract Tab createNewTab(LoadUrlParams loadUrlParams, TabModel.TabLaunchType type,
                Tab parent);

        /** Makes a tab from saved state, with the given id, at index. */
        public abstract Tab createFrozenTab(TabState state, int id, int index);

        public abstract Tab launchUrl(String url, TabModel.TabLaunchType type);

        public abstract boolean createTabWithWebContents(WebContents webContents, int parentId,
                TabModel.TabLaunchType type, String url);

        /** Makes a tab from the web contents, at the contents' URL. */
        public final boolean createTabWithWebContents(WebContents webContents, int parentId,
                TabModel.TabLaunchType type) {
            return createTabWithWebContents(webContents, parentId, type,
                    webContents == null ? null : webContents.getUrl());
        }
    }

    TabCreator getTabCreator(boolean incognito);
}
