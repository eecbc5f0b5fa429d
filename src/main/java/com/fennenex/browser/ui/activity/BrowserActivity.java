package com.fennenex.browser.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.fennenex.browser.bus.event.NavigationEvent;
import com.fennenex.browser.bus.event.PageLoadProgressEvent;
import com.fennenex.browser.bus.event.SearchViewFocusEvent;
import com.fennenex.browser.bus.event.ShareEvent;
import com.fennenex.browser.bus.event.ShowAllTabsEvent;
import com.fennenex.browser.bus.event.TabSelectedEvent;
import com.fennenex.browser.config.ConfigManager;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.featureswitcher.BuildFeatureSwitcher;
import com.fennenex.browser.featureswitcher.suggestions.SuggestionProvider;
import com.fennenex.browser.search.history.HistoryManager;
import com.fennenex.browser.search.url.UrlManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.tab.NtentTab;
import com.fennenex.browser.tab.layout.NtentLayoutManager;
import com.fennenex.browser.tab.nativepage.NativePageUtils;
import com.fennenex.browser.ui.adapter.OmnibarSuggestionAdapter;
import com.fennenex.browser.ui.dialog.ShareDialog;
import com.fennenex.browser.ui.view.BottomBarView;
import com.fennenex.browser.ui.view.PageLoadProgressView;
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

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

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
    private AutoCompleteTextView omnibar;
    private PageLoadProgressView progressBar;
    private OmnibarSuggestionAdapter suggestionAdapter;
    private final SuggestionProvider suggestionProvider = BuildFeatureSwitcher.getOmnibarProvider();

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
        setUpOmnibar();
    }

    /**
     * The omnibar loads what is sent from it, or the suggestion tapped, in the current tab; what
     * is typed asks the suggestion providers, whose answer fills the drop down.
     */
    private void setUpOmnibar() {
        omnibar = (AutoCompleteTextView) findViewById(R.id.omnibarSearchView);
        progressBar = (PageLoadProgressView) findViewById(R.id.omnibarProgressBar);
        suggestionAdapter = new OmnibarSuggestionAdapter(this);
        omnibar.setAdapter(suggestionAdapter);
        omnibar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The enter key calls twice, on down and on up.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    loadFromOmnibar(v.getText().toString());
                }
                return true;
            }
        });
        omnibar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                loadFromOmnibar(((SuggestionProvider.Suggestion) suggestionAdapter.getItem(position)).getSuggestionName());
            }
        });
        omnibar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing asks: not the text a navigation sets, nor a chosen suggestion.
                if (omnibar.hasFocus() && !omnibar.isPerformingCompletion() && s.length() > 0) {
                    showSuggestions(s.toString());
                }
            }
        });
    }

    private void showSuggestions(final String query) {
        suggestionProvider.getSuggestions(this, query, new SuggestionProvider.SuggestionListener() {
            @Override
            public void onSuggestions(final List<SuggestionProvider.Suggestion> resultList) {
                // Providers answer on their own threads; an answer to older text is dropped.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (query.equals(omnibar.getText().toString())) {
                            suggestionAdapter.clear();
                            suggestionAdapter.addAll(resultList);
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void loadFromOmnibar(String text) {
        omnibar.setText(text, false);
        omnibar.dismissDropDown();
        omnibar.clearFocus();
        SoftKeyboard.hide(this, omnibar);
        // A settings command (settings://set-search=..) changes the endpoints and is not loaded.
        if (!ConfigManager.getInstance(this).changeEndpoint(text)) {
            OttoBus.getInstance().post(new LaunchURLEvent(this, UrlManager.getInstance(this).searchOrLoadUrl(text), false));
        }
    }

    /**
     * Shows the tab's URL, the search term for a search URL, or nothing for a native page.
     */
    private void showTabUrl(Tab tab) {
        String url = tab.getUrl();
        UrlManager urlManager = UrlManager.getInstance(this);
        try {
            if (NativePageUtils.isNativePage(url)) {
                url = "";
            } else if (urlManager.isSearchQuery(url)) {
                url = URLDecoder.decode(urlManager.getSearchTerm(url), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        omnibar.setText(url, false);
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

        // Every new tab, normal or incognito, gets the observers; the history one skips incognito
        // tabs.
        EmptyTabModelObserver historyObserver = new EmptyTabModelObserver() {
            @Override
            public void didAddTab(Tab tab, TabModel.TabLaunchType type) {
                tab.getWebContents().addObserver(new HistoryObserver(tab));
                tab.getWebContents().addObserver(new ProgressObserver(tab));
            }
        };
        getTabModelSelector().getModel(false).addObserver(historyObserver);
        getTabModelSelector().getModel(true).addObserver(historyObserver);
    }

    @Override
    public void finishNativeInitialization() {
        // Housekeeping once per browser start: old history and favicons go, endpoints refresh.
        HistoryManager.getInstance(this).deleteOutdatedSearchHistoryByNumOfDays(HistoryManager.THIRTY_DAYS_OUTDATED_HISTORY);
        FaviconManager.getInstance(this).deleteOutDatedFavicons();
        ConfigManager.getInstance(this).queueConfigService();

        // The first tab opens the quick start page, unless the intent brings a URL of its own.
        if (getTabModelSelector().getTotalTabCount() == 0 && getIntent().getData() == null) {
            getTabCreator(false).launchUrl(NativePageUtils.NEW_TAB_URL, TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW);
        }
        // Last, as onStartWithNative, which it may run, takes the intent's URL off once posted.
        super.finishNativeInitialization();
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
     * The omnibar and the progress bar follow a switch of tabs, and analytics hears of a switch
     * between incognito and normal tabs.
     */
    @ReceivesEvent(TabSelectedEvent.class)
    public void onTabSelected(TabSelectedEvent event) {
        showTabUrl(event.getTab());
        progressBar.setProgress(0);
        if (event.getTab().isIncognito() != isIncognitoMode) {
            isIncognitoMode = event.getTab().isIncognito();
            AnalyticsManager.getInstance(this).setCurrentTabMode(isIncognitoMode ? TabModeState.TAB_MODE_INCOGNITO : TabModeState.TAB_MODE_NORMAL);
        }
    }

    /**
     * The omnibar follows the current tab's navigations.
     */
    @ReceivesEvent(NavigationEvent.class)
    public void onNavigation(NavigationEvent event) {
        if (event.getCurrentTab() == getTabModelSelector().getCurrentTab()) {
            showTabUrl(event.getCurrentTab());
        }
    }

    @ReceivesEvent(PageLoadProgressEvent.class)
    public void onPageLoadProgress(PageLoadProgressEvent event) {
        progressBar.setProgress(event.getCurrentProgress());
    }

    /**
     * A main frame load of the current tab shows a start value when it starts and is done (100,
     * which empties the bar) when it finishes or fails.
     */
    private class ProgressObserver extends WebContentsObserver {
        private static final int START_PROGRESS = 10;
        final Tab tab;

        ProgressObserver(Tab tab) {
            this.tab = tab;
        }

        @Override
        public void didStartProvisionalLoadForFrame(long frameId, long parentFrameId, boolean isMainFrame,
                String validatedUrl, boolean isErrorPage, boolean isIframeSrcdoc) {
            if (isMainFrame) post(START_PROGRESS);
        }

        @Override
        public void didFinishLoad(long frameId, String validatedUrl, boolean isMainFrame) {
            if (isMainFrame) post(100);
        }

        @Override
        public void didFailLoad(boolean isProvisionalLoad, boolean isMainFrame, int errorCode,
                String description, String failingUrl, boolean wasIgnoredByHandler) {
            if (isMainFrame) post(100);
        }

        private void post(int progress) {
            if (tab == getTabModelSelector().getCurrentTab()) {
                OttoBus.getInstance().post(new PageLoadProgressEvent(progress));
            }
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
