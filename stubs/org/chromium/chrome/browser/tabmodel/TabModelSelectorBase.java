/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelSelectorBase: the normal and
 * the incognito model, kept apart, with one current; it tells its observers of every change. The
 * subclass makes the models and passes them to initialize.
 */
package org.chromium.chrome.browser.tabmodel;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.tab.Tab;

public abstract class TabModelSelectorBase implements TabModelSelector {
    private final ObserverList<TabModelSelectorObserver> mObservers =
            new ObserverList<TabModelSelectorObserver>();
    private TabModel mNormalModel;
    private TabModel mIncognitoModel;
    private boolean mIncognitoSelected;

    /** Sets the two models; the current one is the incognito one if startIncognito. */
    protected void initialize(boolean startIncognito, TabModel normalModel,
            TabModel incognitoModel) {
        mNormalModel = normalModel;
        mIncognitoModel = incognitoModel;
        mIncognitoSelected = startIncognito;
        TabModelObserver changes = new EmptyTabModelObserver() {
            @Override
            public void didAddTab(Tab tab, TabModel.TabLaunchType type) {
                notifyChanged();
            }

            @Override
            public void didSelectTab(Tab tab, int lastId) {
                notifyChanged();
            }

            @Override
            public void didCloseTab(Tab tab) {
                notifyChanged();
            }
        };
        normalModel.addObserver(changes);
        incognitoModel.addObserver(changes);
    }

    @Override
    public TabModel getModel(boolean incognito) {
        return incognito ? mIncognitoModel : mNormalModel;
    }

    @Override
    public TabModel getCurrentModel() {
        return getModel(mIncognitoSelected);
    }

    @Override
    public boolean isIncognitoSelected() {
        return mIncognitoSelected;
    }

    @Override
    public void selectModel(boolean incognito) {
        if (mIncognitoSelected == incognito) return;
        mIncognitoSelected = incognito;
        notifyChanged();
    }

    @Override
    public Tab getCurrentTab() {
        TabModel model = getCurrentModel();
        return model == null ? null : model.getTabAt(model.index());
    }

    @Override
    public Tab getTabById(int id) {
        for (TabModel model : new TabModel[] {mNormalModel, mIncognitoModel}) {
            for (int i = 0; model != null && i < model.getCount(); i++) {
                if (model.getTabAt(i).getId() == id) return model.getTabAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean closeTab(Tab tab) {
        for (TabModel model : new TabModel[] {mNormalModel, mIncognitoModel}) {
            if (model != null && model.closeTab(tab)) return true;
        }
        return false;
    }

    @Override
    public void addObserver(TabModelSelectorObserver observer) {
        mObservers.addObserver(observer);
    }

    @Override
    public void removeObserver(TabModelSelectorObserver observer) {
        mObservers.removeObserver(observer);
    }

    private void notifyChanged() {
        for (TabModelSelectorObserver observer : mObservers) observer.onChange();
    }
}
