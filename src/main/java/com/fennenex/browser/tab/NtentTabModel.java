/*
 * Extends the base tab model so that its two tab-creation hooks hand the work to a separately
 * supplied creator, each with a fixed launch type. setTabCreator must be called before either hook
 * runs, because both call the creator without a null check.
 */
package com.fennenex.browser.tab;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelBase;
import org.chromium.chrome.browser.tabmodel.TabModelDelegate;
import org.chromium.chrome.browser.tabmodel.TabModelOrderController;
import org.chromium.chrome.browser.tabmodel.TabPersistentStore;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

/**
 * Tab model that sends tab creation to the creator its selector sets with setTabCreator.
 */
public class NtentTabModel extends TabModelBase {

    private TabCreatorManager.TabCreator tabCreator;
    private TabPersistentStore tabSaver;

    public NtentTabModel(boolean incognito, TabModelOrderController orderController, TabModelDelegate modelDelegate) {
        super(incognito, orderController, modelDelegate);
    }

    public void setTabCreator(TabCreatorManager.TabCreator tabCreator) {
        this.tabCreator = tabCreator;
    }

    @Override
    protected boolean createTabWithWebContents(boolean incognito, WebContents webContents, int parentId) {
        // Tabs that adopt existing WebContents are treated as background long-press launches,
        // passing the parent id through and no URL.
        return tabCreator.createTabWithWebContents(webContents, parentId, TabModel.TabLaunchType.FROM_LONGPRESS_BACKGROUND, null);
    }

    @Override
    protected Tab createNewTabForDevTools(String url) {
        // DevTools tabs open as menu or overview launches with no parent tab.
        return tabCreator.createNewTab(new LoadUrlParams(url), TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW, null);
    }
}
