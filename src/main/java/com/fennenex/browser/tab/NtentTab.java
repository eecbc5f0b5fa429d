/*
 * Extends the Chromium browser tab so that in-app native pages (error, no-connection, quick start
 * and others recognised by NativePageUtils) replace rendered web content during navigation, and so
 * that page loads, failures and new windows follow the app's own rules. setContentViewCore wires
 * everything up: a WebContentsObserver flips between native and rendered pages as loads start,
 * commit and fail, and the web contents delegate filters navigation-state updates using the shared
 * isNativePagePending flag. The InterceptNavigationDelegateImpl inner class decides per navigation
 * whether to block it or hand it to an external app, and rolls history back when an intent is
 * launched. wasPreviouslyNativePage couples commits and scroll gestures to decide when top
 * controls may hide. tabModelSelector must be set before new windows are opened or downloads
 * begin, since both read it.
 */
package com.fennenex.browser.tab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsService;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.InfoBarEvent;
import com.fennenex.browser.bus.event.NavigationEvent;
import com.fennenex.browser.config.ConfigManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.tab.nativepage.NativePageUtils;
import com.fennenex.browser.utils.CommandLineHelper;
import com.fennenex.browser.utils.ConnectivityHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.chromium.base.annotations.JNINamespace;
import org.chromium.chrome.browser.ChromeApplication;
import org.chromium.chrome.browser.TabState;
import org.chromium.chrome.browser.contextmenu.ContextMenuHelper;
import org.chromium.chrome.browser.contextmenu.ContextMenuParams;
import org.chromium.chrome.browser.contextmenu.ContextMenuPopulator;
import org.chromium.chrome.browser.download.ChromeDownloadDelegate;
import org.chromium.chrome.browser.externalnav.ExternalNavigationHandler;
import org.chromium.chrome.browser.externalnav.ExternalNavigationParams;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.infobar.InfoBar;
import org.chromium.chrome.browser.infobar.InfoBarContainer;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.policy.PolicyAuditor;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabRedirectHandler;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.components.navigation_interception.InterceptNavigationDelegate;
import org.chromium.components.navigation_interception.NavigationParams;
import org.chromium.content.browser.ContentVideoViewClient;
import org.chromium.content.browser.ContentViewCore;
import org.chromium.content_public.browser.GestureStateListener;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationEntry;
import org.chromium.content_public.browser.NavigationHistory;
import org.chromium.content_public.browser.WebContents;
import org.chromium.content_public.browser.WebContentsObserver;
import org.chromium.ui.base.WindowAndroid;

@JNINamespace("com::ntent::browser::tab")
public class NtentTab extends Tab {
    /**
     * Set when navigation to a native URL begins and cleared on any provisional load start or
     * commit; while set, navigationStateChanged is forwarded even though a native page is showing.
     */
    boolean isNativePagePending = false;        // Status at moment of load attempt
    boolean mShouldClearRedirectHistoryForTabClobbering;
    /**
     * Recorded for main-frame loads only when they start, then read at commit so an error load
     * does not swap the native error page back to the rendered view.
     */
    boolean shouldShowErrorPage = false;        // Status at moment of load attempt
    Context context;
    TabModelSelector tabModelSelector;
    /**
     * Set to true on every commit and cleared on the first scroll start, so hiding top controls
     * stays disabled after each navigation until the user scrolls.
     */
    boolean wasPreviouslyNativePage = true;
    private boolean mClearAllForwardHistoryRequired;
    TabRedirectHandler mTabRedirectHandler;
    /**
     * Maps a new WebContents to the target URL it was created for; filled in webContentsCreated
     * and the entry is removed in addNewContents.
     */
    HashMap pendingWebContentsUrl = new HashMap();
    /**
     * Holds the outcome of the most recent shouldIgnoreNavigation call that reached the external
     * navigation handler; it stays NO_OVERRIDE until then.
     */
    ExternalNavigationHandler.OverrideUrlLoadingResult mLastOverrideUrlLoadingResult = ExternalNavigationHandler.OverrideUrlLoadingResult.NO_OVERRIDE;

    /**
     * Main constructor; every other constructor chains to it, so each instance gets its own
     * redirect handler built from the same context.
     */
    public NtentTab(int id, int parentId, boolean incognito, Context context, WindowAndroid window,
                    TabModel.TabLaunchType launchType, TabState state) {
        super(id, parentId, incognito, context, window, launchType, state);
        this.context = context;
        this.mTabRedirectHandler = new TabRedirectHandler(context);

    }

    /**
     * Convenience form with no parent tab (INVALID_TAB_ID) and FROM_INSTANT launch type, which
     * ends in the main constructor with a null TabState.
     */
    public NtentTab(int id, boolean incognito, Context context, WindowAndroid window) {
        this(id, INVALID_TAB_ID, incognito, context,
                window, TabModel.TabLaunchType.FROM_INSTANT);
    }

    public NtentTab(int id, int parentId, boolean incognito,
                    Context context, WindowAndroid window,
                    TabModel.TabLaunchType launchType) {
        this(id, parentId, incognito, context, window, launchType, null);
    }

    /**
     * Must be called before addNewContents or setContentViewCore runs, since both read this
     * selector; addNewContents also casts it to NtentTabModelSelector.
     */
    public void setTabModelSelector(TabModelSelector tabModelSelector) {
        this.tabModelSelector = tabModelSelector;
    }

    /**
     * The pattern is read from settings and compiled again on every load. find() matches anywhere
     * in the URL, so a partial match is enough to attach the unique user id as a verbatim header,
     * written as the header name, " : ", then the id.
     */
    @Override
    public int loadUrl(LoadUrlParams params) {
        Pattern p = Pattern.compile(SettingsManager.getInstance().readString(SettingDefinition.GUID_HEADER_REGEX));
        Matcher matcher = p.matcher(params.getUrl());
        if (matcher.find()) {
            params.setVerbatimHeaders(ConfigManager.GUID_HEADER_BID + " : " + AnalyticsService.getUniqueUserId(context));
        }
        return super.loadUrl(params);
    }

    @Override
    public void goBack() {
        // Going back from the native error page does not move through history: the tab's current
        // URL is shown again, either as a fresh native page or as the rendered web page beneath
        // the error page.
        if (isNativePage() && this.getNativePage().getUrl().equals("ntent://error-page")) {
            // The error page leaves the tab's own page: its native page for a native URL.
            if (NativePageUtils.isNativePage(getUrl())) {
                showNativePage(NativePageUtils.createPage(context, getUrl(), getFullscreenManager()));
            } else {
                this.showRenderedPage();
            }
        } else {
            super.goBack();
        }
    }

    /**
     * super runs first so getContentViewCore() returns the new core; the top controls height is
     * then reapplied with the core's own values before observers and delegates are attached.
     */
    @Override
    protected void setContentViewCore(ContentViewCore cvc) {
        super.setContentViewCore(cvc);
        getContentViewCore().setTopControlsHeight(getContentViewCore().getTopControlsHeightPix(),
                getContentViewCore().doTopControlsShrinkBlinkSize());

        WebContentsObserver webContentsObserver = new WebContentsObserver() {
            @Override
            public void didAttachInterstitialPage() {
                super.didAttachInterstitialPage();
            }

            @Override
            public void didStartProvisionalLoadForFrame(long frameId, long parentFrameId,
                                                        boolean isMainFrame, String validatedUrl, boolean isErrorPage, boolean isIframeSrcdoc) {
                // Every JavaScript interface is removed from the core at each provisional load
                // start while a web page is shown, so no interface survives into the next
                // document.
                if (!isNativePage() && getContentViewCore().getJavascriptInterfaces() != null) {
                    // clear out applications js interfaces
                    for (String js : getContentViewCore().getJavascriptInterfaces().keySet()) {
                        getContentViewCore().removeJavascriptInterface(js);
                    }
                }
                isNativePagePending = false;
                if (isMainFrame)
                    shouldShowErrorPage = isErrorPage;
                super.didStartProvisionalLoadForFrame(frameId, parentFrameId, isMainFrame, validatedUrl, isErrorPage, isIframeSrcdoc);
            }

            @Override
            public void didStartNavigationToPendingEntry(String url) {
                // If the quick-start page is already showing, it is kept rather than replaced by a
                // new native page, and no state change is sent for it.
                if (NativePageUtils.isNativePage(url)) {
                    // Set first, so the delegate passes on the native page's change below.
                    isNativePagePending = true;
                    if (getNativePage() == null || !getNativePage().getUrl().equals("ntent://quick-start")) {
                        showNativePage(NativePageUtils.createPage(context, url, getFullscreenManager()));
                        getChromeWebContentsDelegateAndroid().navigationStateChanged(9);
                    }
                } else {
                    isNativePagePending = false;
                }
            }

            @Override
            public void didCommitProvisionalLoadForFrame(long frameId, boolean isMainFrame,
                                                         String url, int pageTransitionCore) {
                isNativePagePending = false;
                // A main-frame commit of a non-native, non-error URL while a native page is still
                // showing switches the tab back to the rendered web view; for example, leaving the
                // quick-start page for an http URL.
                if (isMainFrame && !NativePageUtils.isNativePage(url) && !shouldShowErrorPage && getNativePage() != null) {
                    showRenderedPage();
                }
                wasPreviouslyNativePage = true;
                // Only main-frame commits are posted on the bus, so subframe loads do not produce
                // NavigationEvents.
                if (isMainFrame) {
                    OttoBus.getInstance().post(new NavigationEvent(NtentTab.this));
                }
            }

            @Override
            public void didFailLoad(boolean isProvisionalLoad, boolean isMainFrame, int errorCode,
                                    String description, String failingUrl, boolean wasIgnoredByHandler) {
                // Only main-frame provisional failures of non-native URLs are handled. With no
                // connection, the no-connection page is shown with the failing URL; with a
                // connection, the error page is shown unless the error code is -3. In both cases
                // loading is stopped so the failed load does not continue under the native page.
                if (!NativePageUtils.isNativePage(failingUrl) && !ConnectivityHelper.hasAnyConnection(context) && isMainFrame && isProvisionalLoad) {
                    showNativePage(NativePageUtils.createPage(context, "ntent://no-connection", getFullscreenManager(), failingUrl));
                    stopLoading();
                } else if (ConnectivityHelper.hasAnyConnection(context) && !NativePageUtils.isNativePage(failingUrl) && isMainFrame && isProvisionalLoad && errorCode != -3) {
                    showNativePage(NativePageUtils.createPage(context, "ntent://error-page", getFullscreenManager(), failingUrl));
                    stopLoading();
                }

            }

        };
        // The observer is attached to the new core's WebContents, so the callbacks above are
        // driven only by this core's loads.
        cvc.getWebContents().addObserver(webContentsObserver);

        setInterceptNavigationDelegate(new InterceptNavigationDelegateImpl(context));
        // The download delegate receives tabModelSelector as it is at this moment, which is why
        // the selector must already be set.
        cvc.setDownloadDelegate(new ChromeDownloadDelegate(context, tabModelSelector, this));
        cvc.setContentViewClient(new NtentTabContentViewClient());
        cvc.addGestureStateListener(createGestureStateListener());
        // An InfoBarEvent(false) is posted on every info bar added, but InfoBarEvent(true) only
        // when the last one is removed, so listeners see "cleared" once per empty state.
        getInfoBarContainer().addObserver(new InfoBarContainer.InfoBarContainerObserver() {
            @Override
            public void onAddInfoBar(InfoBarContainer container, InfoBar infoBar, boolean isFirst) {
                OttoBus.getInstance().post(new InfoBarEvent(false));
            }

            @Override
            public void onRemoveInfoBar(InfoBarContainer container, InfoBar infoBar, boolean isLast) {
                if (isLast)
                    OttoBus.getInstance().post(new InfoBarEvent(true));
            }
        });
        // Returning false from onPreDraw cancels the current frame; whenever fixInfoBar moves the
        // container, that frame is dropped and the next draw uses the corrected position.
        getInfoBarContainer().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                return !fixInfoBar();
            }
        });
        // Applied after the core is set, since setUserAgentString reads getWebContents().
        setUserAgentString(CommandLineHelper.getUserAgent());
    }

    @Override
    protected boolean isHidingTopControlsEnabled() {
        // Top controls may hide only when the URL is not native and the user has scrolled since
        // the last commit; otherwise the base class decides.
        return NativePageUtils.isNativePage(this.getUrl()) || wasPreviouslyNativePage ? false : super.isHidingTopControlsEnabled();
    }

    @Override
    public boolean isShowingTopControlsEnabled() {
        return super.isShowingTopControlsEnabled();
    }

    @Override
    protected int getTopControlsStateConstraints() {
        return super.getTopControlsStateConstraints();
    }

    /**
     * Keeps the info bar container's bottom edge aligned with the top of the bottom bar. For
     * example, a bar 120 px tall with translationY 0 gives -120; if the bar has slid down by 50,
     * the target becomes -70. It returns true only when it actually moved the container, and false
     * when the bar view or container is missing. The context must be an Activity for the cast to
     * succeed.
     */
    public boolean fixInfoBar() {
        View v = ((Activity) context).findViewById(R.id.bottomBarInnerContainer);

        if (v == null || getInfoBarContainer() == null)
            return false;

        float curPos = getInfoBarContainer().getTranslationY();
        float newPos = v.getTranslationY() + -v.getMeasuredHeight();
        if (curPos != newPos) {
            getInfoBarContainer().setTranslationY(newPos);

            return true;
        }
        return false;
    }


    @Override
    protected TabChromeWebContentsDelegateAndroid createWebContentsDelegate() {
        return new TabChromeWebContentsDelegateAndroid() {
            @Override
            public void navigationStateChanged(int flags) {
                // Updates are suppressed while a native page is shown, except during the start of
                // a native navigation, when isNativePagePending lets the native page's own change
                // through.
                if (isNativePagePending || !isNativePage())
                    super.navigationStateChanged(flags);
            }

            @Override
            public void webContentsCreated(WebContents sourceWebContents, long openerRenderFrameId,
                                           String frameName, String targetUrl, WebContents newWebContents) {
                // Remember the target url until the new contents are added
                pendingWebContentsUrl.put(newWebContents, targetUrl);

                super.webContentsCreated(sourceWebContents, openerRenderFrameId, frameName, targetUrl, newWebContents);
            }

            @Override
            public boolean addNewContents(WebContents sourceWebContents, WebContents webContents,
                                          int disposition, Rect initialPosition, boolean userGesture) {
                // A tab creator must exist for the current incognito mode. The stored URL is taken
                // and removed before anything else, so the map entry is dropped even when the tab
                // is closing and no new tab is created.
                TabCreatorManager.TabCreator tabCreator = ((NtentTabModelSelector) tabModelSelector).getTabCreator(isIncognito());
                assert tabCreator != null;
                String urlSource = (String) pendingWebContentsUrl.get(webContents);
                pendingWebContentsUrl.remove(webContents);

                boolean success = false;

                if (!isClosing()) {
                    success = tabCreator.createTabWithWebContents(webContents, getId(),
                            TabModel.TabLaunchType.FROM_LONGPRESS_FOREGROUND, urlSource);
                    // A creator that builds tabs asynchronously counts as success even when the
                    // call itself returned false.
                    if (tabCreator.createsTabsAsynchronously() || success) {
                        success = true;
                        // Notify the policy auditor of a successfully opened popup
                        if (disposition == 6) {
                            ((ChromeApplication) getApplicationContext()).getPolicyAuditor()
                                    .notifyAuditEvent(getApplicationContext(),
                                            PolicyAuditor.AuditEvent.OPEN_POPUP_URL_SUCCESS, urlSource, "");
                        }
                    }
                }
                return success;
            }
        };
    }

    @Override
    protected ContextMenuPopulator createContextMenuPopulator() {
        // Context menus are turned off entirely: none is ever shown, nothing is built, and no item
        // selection is handled.
        return new ContextMenuPopulator() {
            @Override
            public boolean shouldShowContextMenu(ContextMenuParams params) {
                return false;
            }

            @Override
            public void buildContextMenu(ContextMenu menu, Context context, ContextMenuParams params) {

            }

            @Override
            public boolean onItemSelected(ContextMenuHelper helper, ContextMenuParams params, int itemId) {
                return false;
            }
        };
    }

    public TabRedirectHandler getTabRedirectHandler() {
        return mTabRedirectHandler;
    }

    /**
     * Returns the entries before the current one, oldest first. With four entries and current
     * index 2, it returns entries 0 and 1, and getForwardHistory returns entry 3. Both lists are
     * empty when the tab cannot move in that direction.
     */
    public List getBackHistory() {
        List<NavigationEntry> entries = new LinkedList<>();
        if (canGoBack()) {
            NavigationHistory history =
                    getWebContents().getNavigationController().getNavigationHistory();
            int currentEntryIndex = history.getCurrentEntryIndex();
            for (int i = 0; i < currentEntryIndex; ++i) {
                entries.add(history.getEntryAtIndex(i));
            }
        }
        return entries;
    }

    public List getForwardHistory() {
        List<NavigationEntry> entries = new LinkedList<>();
        if (canGoForward()) {
            NavigationHistory history =
                    getWebContents().getNavigationController().getNavigationHistory();
            int currentEntryIndex = history.getCurrentEntryIndex();
            for (int i = currentEntryIndex + 1; i < history.getEntryCount(); ++i) {
                entries.add(history.getEntryAtIndex(i));
            }
        }
        return entries;
    }

    /**
     * Runs after a navigation has been handed to an external app. Either the tab is closed, or, if
     * the redirect chain committed new entries, history goes back to the entry from before it
     * started. For example, with index 3 before the chain and 5 now, it goes to entry 3.
     */
    protected void onOverrideUrlLoadingAndLaunchIntent() {
        if (getWebContents() == null) return;

        if (shouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent()) {
            tabModelSelector.closeTab(this);
        } else {
            if (mTabRedirectHandler.isOnNavigation()) {
                int lastCommittedEntryIndexBeforeStartingNavigation =
                        mTabRedirectHandler.getLastCommittedEntryIndexBeforeStartingNavigation();
                if (getLastCommittedEntryIndex() > lastCommittedEntryIndexBeforeStartingNavigation) {
                    // Return to the entry that was committed before this navigation started
                    mClearAllForwardHistoryRequired = true;
                    getWebContents()
                            .getNavigationController()
                            .goToNavigationIndex(lastCommittedEntryIndexBeforeStartingNavigation);
                }
            }
        }
    }

    /**
     * The contents count as disposable when there is no current entry, or when the navigation in
     * progress started before anything had been committed (index -1). Without web contents the
     * answer is false.
     */
    final boolean shouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent() {
        if (getWebContents() == null) return false;

        if (!getWebContents().getNavigationController().canGoToOffset(0)) return true;

        if (mTabRedirectHandler.isOnNavigation()
                && mTabRedirectHandler.getLastCommittedEntryIndexBeforeStartingNavigation() == -1) {
            return true;
        }

        return false;
    }

    private int getLastCommittedEntryIndex() {
        return getWebContents().getNavigationController().getLastCommittedEntryIndex();
    }

    @Override
    protected void updateTopControlsState(int constraints, int current, boolean animate) {
        super.updateTopControlsState(constraints, current, animate);
    }

    /**
     * Each of the four gestures reports to the fullscreen manager whether a scroll is in progress.
     * A scroll start also clears wasPreviouslyNativePage and refreshes the fullscreen state, so
     * top controls can begin hiding.
     */
    private GestureStateListener createGestureStateListener() {
        return new GestureStateListener() {
            @Override
            public void onFlingStartGesture(int vx, int vy, int scrollOffsetY,
                                            int scrollExtentY) {
                onScrollingStateChanged();
            }

            @Override
            public void onFlingEndGesture(int scrollOffsetY,
                                          int scrollExtentY) {
                onScrollingStateChanged();
            }

            @Override
            public void onScrollStarted(int scrollOffsetY,
                                        int scrollExtentY) {
                wasPreviouslyNativePage = false;
                updateFullscreenEnabledState();
                onScrollingStateChanged();
            }

            @Override
            public void onScrollEnded(int scrollOffsetY,
                                      int scrollExtentY) {
                onScrollingStateChanged();
            }

            private void onScrollingStateChanged() {
                FullscreenManager fullscreenManager = getFullscreenManager();
                if (fullscreenManager != null) {
                    boolean scrollInProgress = getContentViewCore() != null
                            && getContentViewCore().isScrollInProgress();
                    fullscreenManager.onContentViewScrollingStateChanged(scrollInProgress);
                }
            }
        };
    }

    /**
     * The sad tab is replaced by loading the error-page URL through this class's loadUrl, so it
     * takes the normal native-page path on the next navigation start.
     */
    @Override
    protected void showSadTab() {

        LoadUrlParams params = new LoadUrlParams("ntent://error-page");
        this.loadUrl(params);
    }

    /**
     * Sets the user agent on the current WebContents through the native method, then calls
     * setUseDesktopUserAgent twice, with false and then true, both with true as the second
     * argument.
     */
    public void setUserAgentString(String userAgent) {
        nativeSetUserAgent(getWebContents(), userAgent);
        setUseDesktopUserAgent(false, true);
        setUseDesktopUserAgent(true, true);
    }

    private native void nativeSetUserAgent(WebContents webContents, String userAgent);


    /**
     * Decides for each navigation whether the tab should ignore it; returning true blocks the load
     * in this tab.
     */
    public class InterceptNavigationDelegateImpl implements InterceptNavigationDelegate {
        final NtentTab tab;
        private NtentNavigationHandler mExternalNavHandler;

        public InterceptNavigationDelegateImpl(Context context) {
            this.tab = NtentTab.this;
            // The external navigation handler is built once per delegate, and setContentViewCore
            // creates one delegate for each new core.
            this.mExternalNavHandler = new NtentNavigationHandler(new NavigationDelegate(context));
        }

        @Override
        public boolean shouldIgnoreNavigation(NavigationParams params) {
            String url = params.url;
            String referrer = params.referrer;
            boolean isExternalProtocol = params.isExternalProtocol;
            int pageTransitionType = params.pageTransitionType;
            boolean isMainFrame = params.isMainFrame;
            boolean hasUserGesture = params.hasUserGesture;
            boolean isRedirect = params.isRedirect;
            boolean hasUserGestureCarryover = params.hasUserGestureCarryover;
            boolean isNativePage = NativePageUtils.isNativePage(url);
            // Native URLs are never blocked, so they always reach the observer path that shows the
            // native page.
            if (isNativePage) {
                return false;
            }
            if (ConnectivityHelper.hasAnyConnection(tab.context)) {
                // The redirect handler is updated before the checks below, because
                // shouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent reads its navigation
                // state. A gesture counts whether it is direct or carried over, and the context
                // must be an AsyncInitializationActivity.
                tab.mTabRedirectHandler.updateNewUrlLoading(pageTransitionType, isRedirect,
                        hasUserGesture || hasUserGestureCarryover,
                        ((AsyncInitializationActivity) tab.context).getLastUserInteractionTime(),
                        tab.getWebContents().getNavigationController().getLastCommittedEntryIndex());
                boolean shouldOverrideUrlLoading;

                boolean shouldCloseContentsOnOverrideUrlLoading =
                        tab.shouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent();
                // True only for a tab opened in the background whose contents would be closed;
                // setIsBackgroundTabNavigation receives the negation of this combined with
                // isHidden.
                boolean isBackgroundTabNavigation = tab.getLaunchType()
                        == TabModel.TabLaunchType.FROM_LONGPRESS_BACKGROUND
                        && shouldCloseContentsOnOverrideUrlLoading;
                ExternalNavigationParams.Builder externalNavParamsBuilder;
                ExternalNavigationParams externalNavParams;
                externalNavParamsBuilder = new ExternalNavigationParams.Builder(url,
                        tab.isIncognito(), referrer, pageTransitionType, isRedirect)
                        .setTab(tab)
                        .setApplicationMustBeInForeground(true)
                        .setRedirectHandler(tab.mTabRedirectHandler)
                        .setOpenInNewTab(shouldCloseContentsOnOverrideUrlLoading)
                        .setIsBackgroundTabNavigation(
                                tab.isHidden() && !isBackgroundTabNavigation)
                        .setIsMainFrame(isMainFrame)
                        .setShouldCloseContentsOnOverrideUrlLoadingAndLaunchIntent(
                                shouldCloseContentsOnOverrideUrlLoading && isMainFrame);

                externalNavParams = externalNavParamsBuilder.build();
                ExternalNavigationHandler.OverrideUrlLoadingResult result =
                        mExternalNavHandler.shouldOverrideUrlLoading(externalNavParams);
                tab.mLastOverrideUrlLoadingResult = result;

                // Each override result blocks the load here except the default with a non-external
                // protocol. An external intent rolls back or closes the tab for main frames; a
                // clobbered tab only sets the redirect-history flag; an async action rolls back
                // only for main frames whose contents will not be closed.
                switch (result) {
                    case OVERRIDE_WITH_EXTERNAL_INTENT:
                        assert mExternalNavHandler.canExternalAppHandleUrl(url);
                        if (isMainFrame) tab.onOverrideUrlLoadingAndLaunchIntent();
                        shouldOverrideUrlLoading = true;
                        break;
                    case OVERRIDE_WITH_CLOBBERING_TAB:
                        tab.mShouldClearRedirectHistoryForTabClobbering = true;
                        shouldOverrideUrlLoading = true;
                        break;
                    case OVERRIDE_WITH_ASYNC_ACTION:
                        if (!shouldCloseContentsOnOverrideUrlLoading && isMainFrame) {
                            tab.onOverrideUrlLoadingAndLaunchIntent();
                        }
                        shouldOverrideUrlLoading = true;
                        break;
                    default:
                        // An external-protocol URL that no handler took is blocked and logged, not
                        // loaded.
                        if (isExternalProtocol) {
                            logBlockedNavigationToDevToolsConsole(url);
                            shouldOverrideUrlLoading = true;
                            break;
                        }
                        shouldOverrideUrlLoading = false;
                }
                return shouldOverrideUrlLoading;
            }
            // Without a connection the navigation is ignored
            return true;
        }

        /**
         * The console message reports a blocked navigation when an external app could handle the
         * URL, and an unreachable one otherwise; in both cases the URL is formatted into the
         * string.
         */
        private void logBlockedNavigationToDevToolsConsole(String url) {
            int messageId = mExternalNavHandler.canExternalAppHandleUrl(url)
                    ? org.chromium.chrome.R.string.blocked_navigation_warning
                    : org.chromium.chrome.R.string.unreachable_navigation_warning;
            String message = tab.getApplicationContext().getString(messageId, url);
            tab.getWebContents().addMessageToDevToolsConsole(2, message);
        }

    }


    /**
     * Routes fullscreen offsets and video fullscreen changes back to the owning tab.
     */
    public class NtentTabContentViewClient extends TabContentViewClient {
        final NtentTab tab;

        protected NtentTabContentViewClient() {
            this.tab = NtentTab.this;
        }

        /**
         * The tab receives all three offsets plus its sad-tab state, while the fullscreen manager
         * is given only the top two.
         */
        @Override
        public void onOffsetsForFullscreenChanged(float topControlsOffsetY, float topContentOffsetY,
                                                  float bottomControlsOffsetY) {
            tab.onOffsetsChanged(topControlsOffsetY, topContentOffsetY, bottomControlsOffsetY,
                    tab.isShowingSadTab());
            tab.getFullscreenManager().setPositionsForTab(topControlsOffsetY, topContentOffsetY);
        }

        @Override
        public ContentVideoViewClient getContentVideoViewClient() {
            // The context must be an Activity, since its window is handed to the video client.
            return new NtentContentVideoViewClient(((Activity) tab.context).getWindow()) {
                @Override
                public void enterFullscreenVideo(View view) {
                    // On entry, the base class runs before overlay mode is turned on and double
                    // tap is turned off. On exit, the tab state is restored first and the base
                    // class runs last, mirroring that order. Both steps are skipped when there is
                    // no fullscreen manager.
                    super.enterFullscreenVideo(view);
                    FullscreenManager fsm = tab.getFullscreenManager();
                    if (fsm != null) {
                        fsm.setOverlayVideoMode(true);
                        if (tab.getContentViewCore() != null)
                            tab.getContentViewCore().updateDoubleTapSupport(false);
                    }
                }

                @Override
                public void exitFullscreenVideo() {
                    FullscreenManager fsm = tab.getFullscreenManager();
                    if (fsm != null) {
                        fsm.setOverlayVideoMode(false);
                        if (tab.getContentViewCore() != null)
                            tab.getContentViewCore().updateDoubleTapSupport(true);
                    }
                    super.exitFullscreenVideo();
                }
            };
        }

    }

}
