package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.idle;
import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fennenex.browser.R;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.quickstartentry.QuickStartManager;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.search.history.HistoryManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.tab.NtentTab;
import com.fennenex.browser.tab.nativepage.ErrorNativePage;
import com.fennenex.browser.tab.nativepage.NoConnectionErrorPage;
import com.fennenex.browser.tab.nativepage.QuickStartNativePage;
import com.fennenex.browser.ui.view.AddPageView;
import com.fennenex.browser.ui.view.BottomBarView;
import com.fennenex.browser.ui.view.QuickStartContainer;
import com.fennenex.browser.ui.view.QuickStartItem;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;


import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.web_contents_delegate_android.WebContentsDelegateAndroid;
import org.chromium.content.browser.ContentVideoViewClient;
import org.chromium.content.browser.ContentViewClient;
import org.chromium.content.browser.ContentViewCore;
import org.chromium.content_public.browser.NavigationEntry;
import org.chromium.content_public.browser.WebContents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The browser as the launcher starts it: the nakedmobile BrowserActivity under the manifest's
 * application, with pages from the local stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest extends BrowserScreen {




    private void launch(String url, boolean newTab) {
        OttoBus.getInstance().post(new LaunchURLEvent(activity, url, newTab));
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void waitForTitle(final String title) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return title.equals(currentTab().getTitle());
            }
        });
    }

    /** J6: quick start first; new, incognito, switcher, switch and close; the bottom bar follows. */
    @Test
    public void tabsOpenSwitchAndClose() throws Exception {
        start(new Intent());
        assertEquals(1, selector().getTotalTabCount());
        assertEquals("ntent://quick-start", currentTab().getUrl());
        assertTrue(currentTab().getNativePage() instanceof QuickStartNativePage);
        // On the quick start page the star is off.
        assertFalse(activity.findViewById(R.id.bottomBarStar).isClickable());

        click(R.id.bottomBarNewTabButton);
        assertEquals(2, selector().getModel(false).getCount());
        assertEquals(1, selector().getModel(false).index());

        click(R.id.bottomBarIncognitoButton);
        assertTrue(selector().isIncognitoSelected());
        assertTrue(currentTab().isIncognito());

        click(R.id.bottomBarTabs);
        assertTrue(isOverview());
        click(R.id.bottomBarHideTabs);
        assertFalse(isOverview());
        // The switcher opens again once hidden.
        click(R.id.bottomBarTabs);
        assertTrue(isOverview());
        click(R.id.bottomBarHideTabs);

        // Switch back to the first normal tab, load a page there: the star follows the tab.
        selector().selectModel(false);
        selector().getModel(false).setIndex(0);
        idle();
        launch(page("/home/prd/us"), false);
        waitForTitle("Home");
        assertTrue(activity.findViewById(R.id.bottomBarStar).isClickable());

        Tab closing = currentTab();
        selector().closeTab(closing);
        idle();
        assertEquals(2, selector().getTotalTabCount());
        assertNull(selector().getTabById(closing.getId()));
    }

    /** The bottom bar shows its hide-tabs button only in the tab switcher. */
    private boolean isOverview() {
        return activity.findViewById(R.id.bottomBarHideTabs).getVisibility() == View.VISIBLE;
    }

    /**
     * J4: a URL loads in the current tab or a new one; a VIEW intent opens its URL once, a later
     * one in a new tab of the one browser window.
     */
    @Test
    public void launchUrlLoadsInCurrentOrNewTab() throws Exception {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(page("/home/prd/us"))));
        waitForTitle("Home");
        assertEquals(1, selector().getTotalTabCount());
        controller.pause().stop().restart().resume();
        assertEquals(1, selector().getTotalTabCount());

        launch(page("/search/prd/us?q=x"), false);
        waitForTitle("x");
        assertEquals(1, selector().getTotalTabCount());

        launch(page("/search/prd/us?q=y"), true);
        waitForTitle("y");
        assertEquals(2, selector().getTotalTabCount());

        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page("/search/prd/us?q=z"))));
        waitForTitle("z");
        assertEquals(3, selector().getTotalTabCount());
    }

    /** J7: back and forward through the tab's history; the buttons follow. */
    @Test
    public void backAndForward() throws Exception {
        start(new Intent());
        launch(page("/search/prd/us?q=a"), false);
        waitForTitle("a");
        launch(page("/search/prd/us?q=b"), false);
        waitForTitle("b");
        assertTrue(activity.findViewById(R.id.bottomBarBack).isClickable());
        assertFalse(activity.findViewById(R.id.bottomBarForward).isClickable());
        // The enabled button is tinted bright, the disabled one dim.
        assertEquals(tint(R.color.bottom_bar_button_enabled), ((ImageView) activity.findViewById(R.id.bottomBarBack)).getDrawable().getColorFilter());
        assertEquals(tint(R.color.bottom_bar_button_disabled), ((ImageView) activity.findViewById(R.id.bottomBarForward)).getDrawable().getColorFilter());

        click(R.id.bottomBarBack);
        waitForTitle("a");
        assertTrue(activity.findViewById(R.id.bottomBarForward).isClickable());
        // Forward history holds the pages ahead only, not the current one.
        List<NavigationEntry> forward = ((NtentTab) currentTab()).getForwardHistory();
        assertEquals(1, forward.size());
        assertEquals(page("/search/prd/us?q=b"), forward.get(0).getUrl());

        click(R.id.bottomBarForward);
        waitForTitle("b");
    }

    private PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(activity.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
    }

    private static DragEvent drag(int action, View item) {
        return DragEvent.obtain(action, 0f, 0f, 0f, 0f, 0, item, null, null, null, null, false);
    }

    /** Starts the browser on its quick start page and waits for the seeded tiles. */
    private QuickStartContainer startOnSeededTiles() throws Exception {
        start(new Intent());
        final QuickStartContainer container = (QuickStartContainer) currentTab().getNativePage().getView().findViewById(R.id.quickStartContainer);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return container.getChildCount() > 1;
            }
        });
        return container;
    }

    /**
     * J10, J21, J23, J24: seeded tiles, reordered by dragging, a tap loads its URL, a user tile
     * dropped on the bar goes.
     */
    @Test
    public void quickStartTiles() throws Exception {
        final QuickStartContainer container = startOnSeededTiles();
        final int seeded = container.getChildCount();

        // J23: a tile dragged onto the next one takes its place, and the new order is stored.
        final QuickStartItem first = (QuickStartItem) container.getChildAt(0);
        View second = container.getChildAt(1);
        container.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, first));
        container.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DRAG_LOCATION, second.getLeft() + second.getWidth() / 2f,
                second.getTop() + second.getHeight() / 2f, 0f, 0f, 0, first, null, null, null, null, false));
        container.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENDED, first));
        idle();
        assertEquals(1, container.indexOfChild(first));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return QuickStartManager.getInstance(activity).getEntryFromDb(first.getEntry().getEntryId()).getDisplayOrder() == 1;
            }
        });

        QuickStartManager.getInstance(activity).saveEntry(page("/search/prd/us?q=tile"), "tile", null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return container.getChildCount() == seeded + 1;
            }
        });
        QuickStartItem tile = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            if (v instanceof QuickStartItem && ((QuickStartItem) v).getEntry() != null && "tile".equals(((QuickStartItem) v).getEntry().getEntryTitle())) {
                tile = (QuickStartItem) v;
            }
        }

        // J24: dropping the user tile on the bottom bar removes it.
        BottomBarView bar = (BottomBarView) activity.findViewById(R.id.bottomBarView);
        bar.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, tile));
        bar.dispatchDragEvent(drag(DragEvent.ACTION_DROP, tile));
        bar.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENDED, tile));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return container.getChildCount() == seeded;
            }
        });

        // J10: tapping a tile loads its URL in the tab.
        QuickStartManager.getInstance(activity).saveEntry(page("/search/prd/us?q=tile2"), "tile2", null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return container.getChildCount() == seeded + 1;
            }
        });
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            if (v instanceof QuickStartItem && ((QuickStartItem) v).getEntry() != null && "tile2".equals(((QuickStartItem) v).getEntry().getEntryTitle())) {
                v.performClick();
            }
        }
        idle();
        waitForTitle("tile2");
        assertFalse(currentTab().isNativePage());
    }

    /**
     * The tiles sit in rows of four inside the container, each row below the tallest tile of the
     * one above, from the container's first measure on; a tile may have an empty title.
     */
    @Test
    public void quickStartRows() throws Exception {
        final QuickStartContainer container = startOnSeededTiles();
        final int seeded = container.getChildCount();
        QuickStartManager.getInstance(activity).saveEntry(page("/search/prd/us?q=untitled"), "", null);
        QuickStartManager.getInstance(activity).saveEntry(page("/search/prd/us?q=row"), "row", null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return container.getChildCount() == seeded + 2;
            }
        });

        // A taller first tile, and the container laid out 100 px down in its parent.
        View first = container.getChildAt(0);
        int top = first.getTop();
        first.setMinimumHeight(2 * first.getHeight());
        container.measure(View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        container.layout(0, 100, container.getMeasuredWidth(), 100 + container.getMeasuredHeight());
        assertEquals(top, first.getTop());
        assertEquals(first.getBottom(), container.getChildAt(4).getTop());

        // A new container's first measure gives each tile a quarter of its width; a gone tile
        // takes no place.
        QuickStartContainer fresh = new QuickStartContainer(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(fresh);
        View gone = new View(activity);
        gone.setVisibility(View.GONE);
        fresh.addView(gone);
        View tile = new View(activity);
        fresh.addView(tile);
        fresh.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        fresh.layout(0, 0, 400, fresh.getMeasuredHeight());
        assertEquals(100, tile.getWidth());
    }

    private void waitForNativePage(final Class<?> type) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return type.isInstance(currentTab().getNativePage());
            }
        });
    }

    /**
     * J9: a failing load shows the error page, whose search button searches the failing text, and
     * back from it over the quick start page shows that page; a load without a connection shows
     * the no-connection page.
     */
    @Test
    public void errorPageSearches() throws Exception {
        start(new Intent());
        SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_SEARCH).set(page("/search/prd/us?q="));
        launch("http://127.0.0.1:1/nothing", false);
        waitForNativePage(ErrorNativePage.class);
        currentTab().getNativePage().getView().findViewById(R.id.search).performClick();
        idle();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !currentTab().isNativePage() && currentTab().getUrl().startsWith(page("/search/"));
            }
        });

        click(R.id.bottomBarQuickStart);
        launch("http://127.0.0.1:1/nothing", false);
        waitForNativePage(ErrorNativePage.class);
        click(R.id.bottomBarBack);
        assertTrue(currentTab().getNativePage() instanceof QuickStartNativePage);

        // Offline, the navigation is ignored and the no-connection page shows instead.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(type,
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, false));
        }
        launch(page("/home/prd/us"), false);
        waitForNativePage(NoConnectionErrorPage.class);
    }

    /** J28: a normal tab's page goes into the history with its site's icon, an incognito tab's does not. */
    @Test
    public void historyRecordedOutsideIncognito() throws Exception {
        start(new Intent());
        final HistoryManager history = HistoryManager.getInstance(activity);
        launch(page("/home/prd/us"), false);
        waitForTitle("Home");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return history.getSearchHistoryByDayAndUrl(System.currentTimeMillis(), page("/home/prd/us")) != null;
            }
        });
        assertEquals("Home", history.getSearchHistoryByDayAndUrl(System.currentTimeMillis(), page("/home/prd/us")).getTitle());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return FaviconManager.getInstance(activity).getFavicon(page("/home/prd/us")) != null;
            }
        });

        click(R.id.bottomBarIncognitoButton);
        launch(page("/home/prd/kz"), false);
        waitForTitle("Home");
        Thread.sleep(200);
        assertNull(history.getSearchHistoryByDayAndUrl(System.currentTimeMillis(), page("/home/prd/kz")));
    }

    /** J12: the bar slides away with a scroll on the page and comes back on navigation. */
    @Test
    public void bottomBarHidesOnScrollAndShowsOnNavigation() throws Exception {
        start(new Intent());
        launch(page("/search/prd/us?q=a"), false);
        waitForTitle("a");
        BottomBarView bar = (BottomBarView) activity.findViewById(R.id.bottomBarView);
        // A drag up on the page, sent through the window as a finger's would be.
        int[] at = new int[2];
        activity.getCompositorViewHolder().getLocationInWindow(at);
        int y = at[1] + activity.getCompositorViewHolder().getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y - 200, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, y - 200, 0));
        idle();
        assertTrue(bar.getTranslationY() > 0);

        launch(page("/search/prd/us?q=b"), false);
        waitForTitle("b");
        idle();
        assertEquals(0f, bar.getTranslationY(), 0f);
    }

    /**
     * J11: a page's popup opens in a new tab of the same model, a URL for another app goes to it,
     * and the tab's video client shows a video full screen.
     */
    @Test
    public void popupOtherAppAndVideo() throws Exception {
        start(new Intent());
        Tab opener = currentTab();
        Method delegate = Tab.class.getDeclaredMethod("getChromeWebContentsDelegateAndroid");
        delegate.setAccessible(true);
        WebContentsDelegateAndroid d = (WebContentsDelegateAndroid) delegate.invoke(opener);
        WebContents popup = new WebContents();
        d.webContentsCreated(opener.getWebContents(), 0, "", page("/home/prd/us"), popup);
        assertTrue(d.addNewContents(opener.getWebContents(), popup, 6, null, true));
        idle();
        assertEquals(2, selector().getTotalTabCount());
        assertEquals(popup, currentTab().getWebContents());

        // A URL that another app handles goes to that app.
        String appUrl = "market://details?id=com.example.app";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "com.example.store.Details";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, store);
        launch(appUrl, false);
        assertEquals(appUrl, shadowOf(activity).getNextStartedActivity().getDataString());

        // The video client the tab gives the engine puts a video over the whole window.
        Field client = ContentViewCore.class.getDeclaredField("mContentViewClient");
        client.setAccessible(true);
        ContentVideoViewClient video = ((ContentViewClient) client.get(currentTab().getContentViewCore())).getContentVideoViewClient();
        View videoView = new View(activity);
        video.enterFullscreenVideo(videoView);
        assertEquals(activity.getWindow().getDecorView(), videoView.getParent());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        video.exitFullscreenVideo();
        assertNull(videoView.getParent());
    }

    /** Back: menu, add page panel, switcher, tab history, then the browser finishes. */
    @Test
    public void backKeyOrder() throws Exception {
        start(new Intent());
        launch(page("/search/prd/us?q=a"), false);
        waitForTitle("a");
        launch(page("/search/prd/us?q=b"), false);
        waitForTitle("b");

        click(R.id.overflowMenuButton);
        ViewGroup menuParent = (ViewGroup) activity.findViewById(R.id.popupMenuHolderParent);
        assertEquals(1, menuParent.getChildCount());
        activity.onBackPressed();
        assertEquals(0, menuParent.getChildCount());

        click(R.id.bottomBarStar);
        AddPageView addPage = (AddPageView) activity.findViewById(R.id.addPageView);
        assertTrue(addPage.isShowing());
        activity.onBackPressed();
        idle();

        click(R.id.bottomBarTabs);
        assertTrue(isOverview());
        activity.onBackPressed();
        idle();
        assertFalse(isOverview());

        // A menu closed by its button takes no back press.
        click(R.id.overflowMenuButton);
        click(R.id.overflowMenuButton);
        activity.onBackPressed();
        waitForTitle("a");
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
