/*
 * Builds NtentTab objects for one tab model and registers each with that model and with the
 * persistent store. New tabs, restored frozen tabs and tabs wrapping existing WebContents follow
 * the same pattern: construct, attach the selector, initialize as hidden or visible, add to the
 * model, attach the fullscreen manager, then queue for saving. New tabs given no load parameters
 * open the homepage read from settings. Every path finishes the tab before returning.
 */
package com.fennenex.browser.tab;

import android.content.Context;
import android.content.Intent;

import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import org.chromium.chrome.browser.TabState;
import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelOrderController;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.tabmodel.TabPersistentStore;
import org.chromium.chrome.browser.util.IntentUtils;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public class NtentTabCreator extends TabCreatorManager.TabCreator {

    private TabContentManager mTabContentManager;
    private boolean isIncognito;
    private Context context;
    private WindowAndroid windowAndroid;
    private TabModel mTabModel;
    private TabModelSelector tabModelSelector;
    private FullscreenManager fullscreenManager;
    private TabPersistentStore tabSaver;
    private TabModelOrderController orderController;

    public NtentTabCreator(Context context, WindowAndroid windowAndroid, TabModel tabModel, TabContentManager tabContentManager,
                         boolean isIncognito, TabModelSelector tabModelSelector, TabPersistentStore tabSaver, TabModelOrderController orderController) {
        mTabModel = tabModel;
        mTabContentManager = tabContentManager;
        this.isIncognito = isIncognito;
        this.context = context;
        this.windowAndroid = windowAndroid;
        this.tabModelSelector = tabModelSelector;
        this.tabSaver = tabSaver;
        this.orderController = orderController;
    }

    /**
     * The manager is read at each creation, so tabs created before this call get whatever the
     * field held then, which starts as null.
     */
    public void setFullscreenManager(FullscreenManager fullscreenManager) {
        this.fullscreenManager = fullscreenManager;
    }

    @Override
    public boolean createsTabsAsynchronously() {
        return false;
    }

    @Override
    public Tab createNewTab(LoadUrlParams loadUrlParams, TabModel.TabLaunchType type, Tab parent) {
        // Passes no intent, so the new tab keeps Tab.INVALID_TAB_ID as its id.
        return createNewTab(loadUrlParams, type, parent, null);
    }

    private Tab createNewTab(LoadUrlParams loadUrlParams, TabModel.TabLaunchType type, Tab parent, Intent intent) {
        // Insert right after the parent tab when it is in the model, otherwise append.
        int parentIndex = mTabModel.indexOf(parent);
        // For example, a parent at index 2 puts the new tab at index 3, while a parent not found
        // passes INVALID_TAB_INDEX through unchanged.
        return createNewTab(loadUrlParams, type, parent, (parentIndex != TabModel.INVALID_TAB_INDEX) ? parentIndex + 1 : TabModel.INVALID_TAB_INDEX, intent);
    }

    private Tab createNewTab(LoadUrlParams loadUrlParams, TabModel.TabLaunchType type, Tab parent, int index, Intent intent) {
        int tabId = Tab.INVALID_TAB_ID;
        if (intent != null) {
            // Reuses a tab id carried in the intent extra, and falls back to Tab.INVALID_TAB_ID
            // when the extra is absent.
            tabId = IntentUtils.safeGetIntExtra(intent, "com.android.chrome.tab_id",
                    Tab.INVALID_TAB_ID);
        }
        Tab tab = new NtentTab(tabId, this.isIncognito, context, windowAndroid);
        ((NtentTab)tab).setTabModelSelector(tabModelSelector);
        // No WebContents is supplied here, and the tab starts hidden whenever the order controller
        // says this launch type opens in the background.
        tab.initialize(null, mTabContentManager, isInitiallyHidden(type));
        // The tab joins the model before any URL is loaded into it.
        mTabModel.addTab(tab, index, type);
        tab.setFullscreenManager(fullscreenManager);
        if (loadUrlParams != null) {
            tab.loadUrl(loadUrlParams);
        } else {
            // Null load parameters mean the tab opens the homepage endpoint read from
            // SettingsManager.
            LoadUrlParams urlParams = new LoadUrlParams(SettingsManager.getInstance().readString(SettingDefinition.END_POINT_HOMEPAGE));
            tab.loadUrl(urlParams);
        }
        addTabToSaveQueue(tab);
        return tab;
    }

    @Override
    public Tab createFrozenTab(TabState state, int id, int index) {
        Tab tab = new NtentTab(id, Tab.INVALID_TAB_ID,
                this.isIncognito, context, windowAndroid,
                TabModel.TabLaunchType.FROM_RESTORE, state);
        ((NtentTab)tab).setTabModelSelector(tabModelSelector);
        tab.initialize(null, mTabContentManager,
                isInitiallyHidden(TabModel.TabLaunchType.FROM_RESTORE));
        tab.setFullscreenManager(fullscreenManager);
        // Contents are unfrozen from the saved state before the tab joins the model, and loading
        // is requested only after it has been added.
        tab.unfreezeContents();
        mTabModel.addTab(tab, index, TabModel.TabLaunchType.FROM_RESTORE);
        tab.loadIfNecessary();
        addTabToSaveQueue(tab);
        return tab;
    }

    @Override
    public Tab launchUrl(String url, TabModel.TabLaunchType type) {
        // Wraps the bare URL in LoadUrlParams and passes no parent, so placement follows the
        // parent lookup in createNewTab.
        return createNewTab(new LoadUrlParams(url), type, null);
    }

    @Override
    public boolean createTabWithWebContents(WebContents webContents, int parentId, TabModel.TabLaunchType type, String url) {
        Tab tab = new NtentTab(Tab.INVALID_TAB_ID, isIncognito, context, windowAndroid);
        ((NtentTab)tab).setTabModelSelector(tabModelSelector);
        // Visibility and model insertion use FROM_INSTANT no matter which launch type the caller
        // passes.
        TabModel.TabLaunchType tabLaunchType = TabModel.TabLaunchType.FROM_INSTANT;
        // The caller's WebContents are adopted as they are, so no URL load is started here.
        tab.initialize(webContents, mTabContentManager, isInitiallyHidden(tabLaunchType));
        mTabModel.addTab(tab, Tab.INVALID_TAB_ID, tabLaunchType);
        tab.setFullscreenManager(fullscreenManager);
        addTabToSaveQueue(tab);
        // Reports success once the tab has been added and queued.
        return true;
    }

    private void addTabToSaveQueue(Tab tab) {
        tabSaver.addTabToSaveQueue(tab);
    }

    private boolean isInitiallyHidden(TabModel.TabLaunchType type) {
        // Hidden means the order controller reports that a tab of this type, in this incognito
        // mode, will not open in the foreground.
        return !orderController.willOpenInForeground(type, isIncognito);
    }
}
