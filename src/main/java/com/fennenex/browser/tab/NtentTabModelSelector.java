package com.fennenex.browser.tab;

import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.TabCreatedEvent;
import com.fennenex.browser.bus.event.TabDestroyedEvent;
import com.fennenex.browser.bus.event.TabSelectedEvent;
import com.fennenex.browser.ui.activity.BaseTabActivity;

import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.EmptyTabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelDelegate;
import org.chromium.chrome.browser.tabmodel.TabModelOrderController;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorBase;
import org.chromium.chrome.browser.tabmodel.TabPersistentStore;
import org.chromium.ui.base.ActivityWindowAndroid;

/**
 * Holds the normal and the incognito tab model, each with its own creator, and tells the bus when
 * a tab is created, selected or closed in either model.
 */
public class NtentTabModelSelector extends TabModelSelectorBase implements TabModelDelegate {

    private final NtentTabCreator normalTabCreator;
    private final NtentTabCreator incognitoTabCreator;

    /**
     * The activity's tab content manager must exist already, which BaseTabActivity's
     * initializeCompositor ensures.
     */
    public NtentTabModelSelector(BaseTabActivity activity, ActivityWindowAndroid windowAndroid, TabCreatorManager tabCreatorManager) {
        TabModelOrderController orderController = new TabModelOrderController(this);
        TabPersistentStore tabSaver = new TabPersistentStore(this, activity);
        NtentTabModel normalModel = new NtentTabModel(false, orderController, this);
        NtentTabModel incognitoModel = new NtentTabModel(true, orderController, this);
        normalTabCreator = new NtentTabCreator(activity, windowAndroid, normalModel, activity.getTabContentManager(),
                false, this, tabSaver, orderController);
        incognitoTabCreator = new NtentTabCreator(activity, windowAndroid, incognitoModel, activity.getTabContentManager(),
                true, this, tabSaver, orderController);
        // The models hand popups and devtools tabs to these creators.
        normalModel.setTabCreator(normalTabCreator);
        incognitoModel.setTabCreator(incognitoTabCreator);
        initialize(false, normalModel, incognitoModel);

        // One observer on both models, so the bottom bar and the menu follow either of them.
        EmptyTabModelObserver busObserver = new EmptyTabModelObserver() {
            @Override
            public void didAddTab(Tab tab, TabModel.TabLaunchType type) {
                OttoBus.getInstance().post(new TabCreatedEvent());
            }

            @Override
            public void didSelectTab(Tab tab, int lastId) {
                OttoBus.getInstance().post(new TabSelectedEvent(tab));
            }

            @Override
            public void didCloseTab(Tab tab) {
                OttoBus.getInstance().post(new TabDestroyedEvent(getTotalTabCount()));
            }
        };
        normalModel.addObserver(busObserver);
        incognitoModel.addObserver(busObserver);
    }

    /**
     * @param incognito Whether the incognito creator should be returned.
     * @return The creator that adds tabs to that model.
     */
    public TabCreatorManager.TabCreator getTabCreator(boolean incognito) {
        return incognito ? incognitoTabCreator : normalTabCreator;
    }

    /**
     * Gives both creators the manager; tabs created afterwards take it.
     */
    public void setFullscreenManager(FullscreenManager fullscreenManager) {
        normalTabCreator.setFullscreenManager(fullscreenManager);
        incognitoTabCreator.setFullscreenManager(fullscreenManager);
    }

    /**
     * @return The number of tabs in both models.
     */
    public int getTotalTabCount() {
        return getModel(false).getCount() + getModel(true).getCount();
    }
}
