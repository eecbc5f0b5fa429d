package com.fennenex.browser.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.analytics.TabModeState;
import com.fennenex.browser.bus.EventReceiver;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.ReceivesEvent;
import com.fennenex.browser.bus.event.AddPageEvent;
import com.fennenex.browser.bus.event.ChangeUserAgentEvent;
import com.fennenex.browser.bus.event.CreateTabEvent;
import com.fennenex.browser.bus.event.GoBackEvent;
import com.fennenex.browser.bus.event.GoForwardEvent;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.bus.event.SearchViewFocusEvent;
import com.fennenex.browser.bus.event.ShareEvent;
import com.fennenex.browser.bus.event.ShowAllTabsEvent;
import com.fennenex.browser.bus.event.TabSelectedEvent;
import com.fennenex.browser.config.ConfigManager;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.search.history.HistoryManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.tab.NtentTab;
import com.fennenex.browser.tab.layout.NtentLayoutManager;
import com.fennenex.browser.tab.nativepage.NativePageUtils;
import com.fennenex.browser.ui.dialog.ShareDialog;
import com.fennenex.browser.ui.view.BottomBarView;
import com.fennenex.browser.ui.view.PopupMenuHolder;
import com.fennenex.browser.utils.CommandLineHelper;
import com.fennenex.browser.utils.SoftKeyboard;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.EmptyTabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContentsObserver;

/**
 * The browser window: the compositor holder with the tab switcher, the bottom bar with its add
 * page panel, and the overflow menu. It receives the bus events that open, switch and move through
 * tabs, and records the history of the pages its normal tabs load.
 */
public class BrowserActivity extends BaseTabActivity implements EventReceiver {

    private ViewGroup contentContainer;
    private BottomBarView bottomBar;
    private PopupMenuHolder popupMenuHolder;
    private ChromeFullscreenManager fullscreenManager;
    private NtentLayoutManager layoutManager;
    /**
     * The tab mode last given to analytics, so only a switch between the models is reported.
     */
    private boolean isIncognitoMode = false;

    @Override
    protected void setContentView() {
        setContentView(R.layout.ntent_activity_browser);
    }

    @Override
    public void preInflationStartup() {
        super.preInflationStartup();
        // Registered before native startup, so the LaunchURLEvent that onStartWithNative posts for
        // a VIEW intent finds its receiver.
        OttoBus.getInstance().register(this);
    }

    @Override
    public void postInflationStartup() {
        super.postInflationStartup();
        contentContainer = (ViewGroup) findViewById(R.id.webContentContainer);
        bottomBar = (BottomBarView) findViewById(R.id.bottomBarView);

        // The compositor holder fills the web content container, under the top bar.
        CompositorViewHolder compositorViewHolder = new CompositorViewHolder(this);
        contentContainer.addView(compositorViewHolder, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setCompositorViewHolder(compositorViewHolder);

        fullscreenManager = new ChromeFullscreenManager(this);
        fullscreenManager.addListener(bottomBar);

        // The menu adds itself to its parent while open.
        popupMenuHolder = new PopupMenuHolder(this);
        popupMenuHolder.setParentView((FrameLayout) findViewById(R.id.popupMenuHolderParent));
        OttoBus.getInstance().register(popupMenuHolder);
        findViewById(R.id.overflowMenuButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenuHolder.togglePopupMenu();
                AnalyticsManager.getInstance(BrowserActivity.this).addEvent(AnalyticsConstants.Analytics.EVENT_OVERFLOW_PRESSED);
            }
        });
    }

    @Override
    public void initializeCompositor() {
        super.initializeCompositor();
        // Set before any tab exists, since each tab takes the manager its creator holds.
        getTabModelSelector().setFullscreenManager(fullscreenManager);

        layoutManager = new NtentLayoutManager(getCompositorViewHolder());
        getCompositorViewHolder().setLayoutManager(layoutManager);
        getCompositorViewHolder().setFullscreenManager(fullscreenManager);
        getCompositorViewHolder().setTabModelSelector(getTabModelSelector(), getTabContentManager());
        layoutManager.init(getTabModelSelector(), this, getTabContentManager(), contentContainer, null, null);

        // Every new tab, normal or incognito, records the pages it loads.
        EmptyTabModelObserver historyObserver = new EmptyTabModelObserver() {
            @Override
            public void didAddTab(Tab tab, TabModel.TabLaunchType type) {
                tab.getWebContents().addObserver(new HistoryObserver(tab));
            }
        };
        getTabModelSelector().getModel(false).addObserver(historyObserver);
        getTabModelSelector().getModel(true).addObserver(historyObserver);
    }

    @Override
    public void finishNativeInitialization() {
        super.finishNativeInitialization();
        // Housekeeping once per browser start: old history and favicons go, endpoints refresh.
        HistoryManager.getInstance(this).deleteOutdatedSearchHistoryByNumOfDays(HistoryManager.THIRTY_DAYS_OUTDATED_HISTORY);
        FaviconManager.getInstance(this).deleteOutDatedFavicons();
        ConfigManager.getInstance(this).queueConfigService();

        // The first tab opens the quick start page, unless the intent brings a URL of its own.
        if (getTabModelSelector().getTotalTabCount() == 0 && getIntent().getData() == null) {
            getTabCreator(false).launchUrl(NativePageUtils.NEW_TAB_URL, TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW);
        }
    }

    @Override
    protected void onDestroy() {
        OttoBus.getInstance().unregister(this);
        OttoBus.getInstance().unregister(popupMenuHolder);
        OttoBus.getInstance().unregister(bottomBar);
        if (layoutManager != null) layoutManager.destroy();
        super.onDestroy();
    }

    /**
     * Back closes, in order: the overflow menu, the add page panel, the tab switcher; then goes
     * back in the tab, then closes the tab while others remain, and finally leaves the browser.
     */
    @Override
    public void onBackPressed() {
        if (popupMenuHolder.dismiss()) return;
        if (bottomBar.isAddPageShowing()) {
            bottomBar.hideAddPagePopup();
            return;
        }
        if (layoutManager.overviewVisible()) {
            layoutManager.hideOverview(true);
            return;
        }
        Tab tab = getTabModelSelector().getCurrentTab();
        if (tab != null && tab.canGoBack()) {
            tab.goBack();
        } else if (tab != null && getTabModelSelector().getTotalTabCount() > 1) {
            getTabModelSelector().closeTab(tab);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRegisteredToBus(int id) {
    }

    @ReceivesEvent(LaunchURLEvent.class)
    public void onLaunchUrl(LaunchURLEvent event) {
        Tab tab = getTabModelSelector().getCurrentTab();
        if (event.isNewTab() || tab == null) {
            getTabCreator(getTabModelSelector().isIncognitoSelected()).launchUrl(event.getUrl(), TabModel.TabLaunchType.FROM_EXTERNAL_APP);
        } else {
            layoutManager.hideOverview(true);
            tab.loadUrl(new LoadUrlParams(event.getUrl()));
        }
    }

    @ReceivesEvent(CreateTabEvent.class)
    public void onCreateTab(CreateTabEvent event) {
        getTabModelSelector().selectModel(event.isIncognito());
        getTabCreator(event.isIncognito()).launchUrl(event.getStartUrl(), TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW);
    }

    /**
     * The tabs button and the hide-tabs button post the same event, so it toggles the switcher.
     */
    @ReceivesEvent(ShowAllTabsEvent.class)
    public void onShowAllTabs(ShowAllTabsEvent event) {
        if (layoutManager.overviewVisible()) {
            layoutManager.hideOverview(true);
        } else {
            layoutManager.showOverview(true);
        }
    }

    @ReceivesEvent(GoBackEvent.class)
    public void onGoBack(GoBackEvent event) {
        Tab tab = getTabModelSelector().getCurrentTab();
        if (tab != null) tab.goBack();
    }

    @ReceivesEvent(GoForwardEvent.class)
    public void onGoForward(GoForwardEvent event) {
        Tab tab = getTabModelSelector().getCurrentTab();
        if (tab != null) tab.goForward();
    }

    @ReceivesEvent(AddPageEvent.class)
    public void onAddPage(AddPageEvent event) {
        Tab tab = getTabModelSelector().getCurrentTab();
        if (tab != null) bottomBar.showAddPagePopup(tab, tab.isIncognito());
    }

    @ReceivesEvent(ShareEvent.class)
    public void onShare(ShareEvent event) {
        popupMenuHolder.dismiss();
        Tab tab = getTabModelSelector().getCurrentTab();
        if (tab != null) ShareDialog.newInstance(tab).show(getSupportFragmentManager(), ShareDialog.class.getSimpleName());
    }

    /**
     * A lasting change is stored as the desktop site setting; the current tab reloads with the
     * agent asked for.
     */
    @ReceivesEvent(ChangeUserAgentEvent.class)
    public void onChangeUserAgent(ChangeUserAgentEvent event) {
        popupMenuHolder.dismiss();
        boolean desktop = event.getType() == ChangeUserAgentEvent.Type.DESKTOP;
        if (event.isForever()) {
            SettingsManager.getInstance().getSetting(SettingDefinition.USE_DESKTOP_SITE).set(desktop);
        }
        Tab tab = getTabModelSelector().getCurrentTab();
        if (tab != null) {
            ((NtentTab) tab).setUserAgentString(desktop ? CommandLineHelper.getUserDesktopAgent() : CommandLineHelper.getMobileUserAgent());
        }
    }

    /**
     * The add page panel takes the focus from the search view while it is up, so the keyboard
     * goes.
     */
    @ReceivesEvent(SearchViewFocusEvent.class)
    public void onSearchViewFocus(SearchViewFocusEvent event) {
        if (event.isFocused() && getCurrentFocus() != null) {
            SoftKeyboard.hide(this, getCurrentFocus());
        }
    }

    /**
     * Analytics hears of a switch between incognito and normal tabs.
     */
    @ReceivesEvent(TabSelectedEvent.class)
    public void onTabSelected(TabSelectedEvent event) {
        if (event.getTab().isIncognito() != isIncognitoMode) {
            isIncognitoMode = event.getTab().isIncognito();
            AnalyticsManager.getInstance(this).setCurrentTabMode(isIncognitoMode ? TabModeState.TAB_MODE_INCOGNITO : TabModeState.TAB_MODE_NORMAL);
        }
    }

    /**
     * Records each finished main frame load of a normal tab in the history, with its favicon.
     */
    private class HistoryObserver extends WebContentsObserver {
        final Tab tab;

        HistoryObserver(Tab tab) {
            this.tab = tab;
        }

        @Override
        public void didFinishLoad(long frameId, String validatedUrl, boolean isMainFrame) {
            if (!isMainFrame || tab.isIncognito() || NativePageUtils.isNativePage(validatedUrl)) return;
            HistoryManager.getInstance(BrowserActivity.this).addSearchHistoryToDb(validatedUrl, tab.getTitle());
            if (tab.getFavicon() != null) {
                FaviconManager.getInstance(BrowserActivity.this).saveFavicon(validatedUrl, tab.getFavicon());
            }
        }
    }
}
