/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tab.Tab, written from the app's call sites: a
 * browser tab holding its WebContents (URL, title, back/forward list), its native page if one is
 * shown, and its view. Nothing is rendered: the view shows the native page's view, or a plain text
 * view with the page's title and URL.
 */
package org.chromium.chrome.browser.tab;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.chromium.chrome.browser.NativePage;
import org.chromium.chrome.browser.TabState;
import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.chrome.browser.contextmenu.ContextMenuPopulator;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.infobar.InfoBarContainer;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.navigation_interception.InterceptNavigationDelegate;
import org.chromium.components.web_contents_delegate_android.WebContentsDelegateAndroid;
import org.chromium.content.browser.ContentViewClient;
import org.chromium.content.browser.ContentViewCore;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

import java.util.concurrent.atomic.AtomicInteger;

public class Tab {
    /** Id of no tab; a tab created with it gets a fresh id. */
    public static final int INVALID_TAB_ID = -1;

    /** loadUrl result: no load was started. */
    private static final int PAGE_LOAD_FAILED = 0;
    /** loadUrl result: a load was started. */
    private static final int DEFAULT_PAGE_LOAD = 1;

    // Top controls states.
    private static final int TOP_CONTROLS_SHOWN = 1;
    private static final int TOP_CONTROLS_HIDDEN = 2;
    private static final int TOP_CONTROLS_BOTH = 3;

    private static final AtomicInteger sIdCounter = new AtomicInteger();

    private final int mId;
    private final boolean mIncognito;
    private final Context mContext;
    private final TabModel.TabLaunchType mLaunchType;
    /** Holds the tab's content: the native page's view or mPageView. */
    private final FrameLayout mView;
    /** Shown for a page that is not native: its title and URL. */
    private final TextView mPageView;

    private WebContents mWebContents;
    private ContentViewCore mContentViewCore;
    private TabContentManager mTabContentManager;
    private TabChromeWebContentsDelegateAndroid mWebContentsDelegate;
    private InterceptNavigationDelegate mInterceptNavigationDelegate;
    private InfoBarContainer mInfoBarContainer;
    private FullscreenManager mFullscreenManager;
    private NativePage mNativePage;
    private String mTitle;
    private boolean mIsHidden;
    private boolean mIsClosing;

    /**
     * Hears of its tab's WebContents: keeps the tab's title (and view) up to date.
     */
    public class TabChromeWebContentsDelegateAndroid extends WebContentsDelegateAndroid {
        @Override
        public void navigationStateChanged(int flags) {
            if ((flags & INVALIDATE_TYPE_TITLE) != 0) updateTitle();
            if ((flags & INVALIDATE_TYPE_URL) != 0) updatePageView();
        }
    }

    /**
     * The tab's ContentViewClient.
     */
    public class TabContentViewClient extends ContentViewClient {
        protected TabContentViewClient() {
        }
    }

    public Tab(int id, int parentId, boolean incognito, Context context, WindowAndroid window,
            TabModel.TabLaunchType launchType, TabState tabState) {
        mId = generateValidId(id);
        mIncognito = incognito;
        mContext = context;
        mLaunchType = launchType;
        mView = new FrameLayout(context);
        mPageView = new TextView(context);
        // Centred, so the top bar that overlays the content leaves it in sight.
        mPageView.setGravity(Gravity.CENTER);
        mView.addView(mPageView);
    }

    private static int generateValidId(int id) {
        if (id == INVALID_TAB_ID) return sIdCounter.getAndIncrement();
        // A given id is kept; fresh ids start above it.
        while (true) {
            int next = sIdCounter.get();
            if (next > id || sIdCounter.compareAndSet(next, id + 1)) return id;
        }
    }

    /**
     * Sets the tab up with its contents: the given ones, or new ones when null.
     */
    public void initialize(WebContents webContents, TabContentManager tabContentManager,
            boolean initiallyHidden) {
        mTabContentManager = tabContentManager;
        mIsHidden = initiallyHidden;
        mInfoBarContainer = new InfoBarContainer(mContext);
        mWebContentsDelegate = createWebContentsDelegate();
        if (webContents == null) webContents = new WebContents();
        setContentViewCore(new ContentViewCore(mContext, webContents));
    }

    /** Binds the tab to the ContentViewCore and its WebContents. */
    protected void setContentViewCore(ContentViewCore cvc) {
        mContentViewCore = cvc;
        mWebContents = cvc.getWebContents();
        mWebContents.setDelegate(mWebContentsDelegate);
        mWebContents.setInterceptNavigationDelegate(mInterceptNavigationDelegate);
    }

    protected TabChromeWebContentsDelegateAndroid createWebContentsDelegate() {
        return new TabChromeWebContentsDelegateAndroid();
    }

    protected ContextMenuPopulator createContextMenuPopulator() {
        return null;
    }

    /** @return DEFAULT_PAGE_LOAD (1) when a load started, PAGE_LOAD_FAILED (0) otherwise. */
    public int loadUrl(LoadUrlParams params) {
        if (mWebContents == null) return PAGE_LOAD_FAILED;
        mWebContents.getNavigationController().loadUrl(params);
        return DEFAULT_PAGE_LOAD;
    }

    public boolean canGoBack() {
        return mWebContents != null && mWebContents.getNavigationController().canGoBack();
    }

    public boolean canGoForward() {
        return mWebContents != null && mWebContents.getNavigationController().canGoForward();
    }

    public void goBack() {
        if (mWebContents != null) mWebContents.getNavigationController().goBack();
    }

    public void goForward() {
        if (mWebContents != null) mWebContents.getNavigationController().goForward();
    }

    public void reload() {
        if (mWebContents != null) mWebContents.getNavigationController().reload(true);
    }

    public void stopLoading() {
        if (mWebContents != null) mWebContents.stop();
    }

    /**
     * Restores the tab's contents (the restore path); the contents were made by initialize.
     * @return Whether the tab has contents.
     */
    public boolean unfreezeContents() {
        return mWebContents != null;
    }

    /** Loads the page of a restored tab; nothing is saved, so there is none to load. */
    public void loadIfNecessary() {
    }

    /** @return The URL loading or loaded; "" when there is none. */
    public String getUrl() {
        return mWebContents == null ? "" : mWebContents.getUrl();
    }

    /** @return The native page's title if one is shown, else the page's (or its URL). */
    public String getTitle() {
        if (mNativePage != null) return mNativePage.getTitle();
        return mTitle != null ? mTitle : getUrl();
    }

    /** Takes the page's title from the WebContents (the delegate calls this on a title change). */
    protected void updateTitle() {
        if (mWebContents != null) mTitle = mWebContents.getTitle();
        updatePageView();
    }

    private void updatePageView() {
        mPageView.setText(getTitle() + "\n" + getUrl());
    }

    /** @return The favicon fetched with the page; null if it has none. */
    public Bitmap getFavicon() {
        return mWebContents != null ? mWebContents.getFavicon() : null;
    }

    public int getBackgroundColor() {
        return mNativePage != null ? mNativePage.getBackgroundColor() : Color.WHITE;
    }

    public boolean isTitleDirectionRtl() {
        return false;
    }

    /** @return The tab's view: its native page's view, or its page's title and URL. */
    public View getView() {
        return mView;
    }

    public void requestFocus() {
        mView.requestFocus();
    }

    public boolean isNativePage() {
        return mNativePage != null;
    }

    public NativePage getNativePage() {
        return mNativePage;
    }

    /** Shows the native page in the tab, destroying the one it replaces. */
    protected void showNativePage(NativePage nativePage) {
        if (mNativePage == nativePage) return;
        if (nativePage == null) {
            showRenderedPage();
            return;
        }
        NativePage previous = mNativePage;
        mNativePage = nativePage;
        View view = nativePage.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mView.removeAllViews();
        mView.addView(view);
        if (previous != null) previous.destroy();
    }

    /** Shows the page instead of the native page, which is destroyed. */
    protected void showRenderedPage() {
        if (mNativePage == null) return;
        NativePage previous = mNativePage;
        mNativePage = null;
        mView.removeAllViews();
        mView.addView(mPageView);
        updatePageView();
        previous.destroy();
    }

    /** @return false: nothing here crashes, so the sad tab is never shown. */
    public boolean isShowingSadTab() {
        return false;
    }

    /** Shows the page for a crashed renderer; no renderer crashes here. */
    protected void showSadTab() {
    }

    public int getId() {
        return mId;
    }

    public boolean isIncognito() {
        return mIncognito;
    }

    public Context getApplicationContext() {
        return mContext.getApplicationContext();
    }

    public TabModel.TabLaunchType getLaunchType() {
        return mLaunchType;
    }

    public WebContents getWebContents() {
        return mWebContents;
    }

    public ContentViewCore getContentViewCore() {
        return mContentViewCore;
    }

    protected TabChromeWebContentsDelegateAndroid getChromeWebContentsDelegateAndroid() {
        return mWebContentsDelegate;
    }

    protected InfoBarContainer getInfoBarContainer() {
        return mInfoBarContainer;
    }

    /** Sets who is asked before each navigation of this tab whether to ignore it. */
    protected void setInterceptNavigationDelegate(InterceptNavigationDelegate delegate) {
        mInterceptNavigationDelegate = delegate;
        if (mWebContents != null) mWebContents.setInterceptNavigationDelegate(delegate);
    }

    public void setFullscreenManager(FullscreenManager manager) {
        mFullscreenManager = manager;
    }

    public FullscreenManager getFullscreenManager() {
        return mFullscreenManager;
    }

    /**
     * Whether loads send the override user agent (set on the WebContents). A change reloads the
     * page when reloadOnChange is set.
     */
    protected void setUseDesktopUserAgent(boolean useDesktop, boolean reloadOnChange) {
        if (mWebContents == null) return;
        mWebContents.getNavigationController().setUseDesktopUserAgent(useDesktop, reloadOnChange);
    }

    public boolean isHidden() {
        return mIsHidden;
    }

    /** The tab became the selected one of its model. */
    public void show() {
        mIsHidden = false;
    }

    /** Another tab of its model became the selected one. */
    public void hide() {
        mIsHidden = true;
    }

    public boolean isClosing() {
        return mIsClosing;
    }

    public void setClosing(boolean closing) {
        mIsClosing = closing;
    }

    /** Releases the tab: stops its load and destroys its native page. */
    public void destroy() {
        stopLoading();
        if (mNativePage != null) {
            NativePage page = mNativePage;
            mNativePage = null;
            page.destroy();
        }
    }

    protected boolean isHidingTopControlsEnabled() {
        return !isNativePage();
    }

    public boolean isShowingTopControlsEnabled() {
        return true;
    }

    /** @return Which top controls states are allowed: 1 shown, 2 hidden, 3 both. */
    protected int getTopControlsStateConstraints() {
        boolean enableHiding = isHidingTopControlsEnabled();
        boolean enableShowing = isShowingTopControlsEnabled();
        return enableHiding && enableShowing ? TOP_CONTROLS_BOTH
                : enableHiding ? TOP_CONTROLS_HIDDEN : TOP_CONTROLS_SHOWN;
    }

    /** Applies the top controls state; nothing is rendered, so there is nothing to move. */
    protected void updateTopControlsState(int constraints, int current, boolean animate) {
    }

    protected void updateFullscreenEnabledState() {
        updateTopControlsState(getTopControlsStateConstraints(), TOP_CONTROLS_BOTH, true);
    }

    /** The page moved the top controls; nothing is rendered, so there is nothing to move. */
    protected void onOffsetsChanged(float topControlsOffsetY, float topContentOffsetY,
            float bottomControlsOffsetY, boolean isNonFullscreenPage) {
    }
}
