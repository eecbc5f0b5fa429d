/*
 * Drives the browser activity through Robolectric to check its overflow menu and star panel as a
 * user would. Each test starts the activity through the inherited start, loads a page by posting a
 * launch event on the bus and polling the tab title, then opens the menu with the overflow button
 * and clicks rows found by their text. The menu is read from the first child of the popup holder,
 * so the holder's child count tells whether the menu is open (one) or closed (zero). Started
 * screens are checked through the shadow's queue of started intents, consumed one per check in
 * click order. The desktop-site test installs a process-wide response cache that records page
 * bodies into the shared map, and tearDown removes it and resets the stored desktop setting.
 */
package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.idle;
import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fennenex.browser.R;
import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.quickstartentry.QuickStartManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.ui.view.AddPageView;
import com.fennenex.browser.utils.CommandLineHelper;
import com.fennenex.browser.utils.VersionUtils;
import com.fennenex.nakedmobile.browser.ui.activity.AddEditBookmarkActivity;
import com.fennenex.nakedmobile.browser.ui.activity.BookmarksActivity;
import com.fennenex.nakedmobile.browser.ui.activity.QaSettings;
import com.fennenex.nakedmobile.browser.ui.activity.QuickStartAddPageActivity;
import com.fennenex.nakedmobile.browser.ui.activity.SearchHistoryActivity;
import com.fennenex.nakedmobile.browser.ui.activity.SettingsActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;


import org.chromium.content_public.browser.WebContentsObserver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The overflow menu and the add page panel of the browser as the user opens them: the rows of
 * R.raw.menuentries, the user agent switch, sharing and the star.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserMenuTest extends BrowserScreen {

    /** Pages as the stand-in servers sent them, by URL, read off the page loads' own fetches. */
    private final Map<String, String> pages = new ConcurrentHashMap<String, String>();

    /**
     * Runs after each test: removing the default cache stops later fetches from being recorded,
     * and the desktop setting is reset because it is stored and labels the first menu row, which
     * menuRows expects to read "Request desktop site".
     */
    @After
    public void tearDown() {
        ResponseCache.setDefault(null);
        SettingsManager.getInstance().getSetting(SettingDefinition.USE_DESKTOP_SITE).set(false);
    }

    /**
     * Starts the browser with an empty intent, so it opens with no action or data.
     */
    private void start() {
        start(new Intent());
    }




    /**
     * Opens the URL by posting a launch event on the bus, then blocks until the current tab's
     * title equals the expected one; the title is the only sign of a finished load used here, so a
     * page with a different title keeps the poll going.
     */
    private void load(String url, final String title) throws Exception {
        OttoBus.getInstance().post(new LaunchURLEvent(activity, url, false));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return title.equals(currentTab().getTitle());
            }
        });
    }

    /**
     * The holder the popup menu is added to: it has one child while the menu is open and none once
     * it closes, which the tests use as the open/closed check.
     */
    private ViewGroup menuParent() {
        return (ViewGroup) activity.findViewById(R.id.popupMenuHolderParent);
    }

    /**
     * The same button opens a closed menu and closes an open one; idle runs after the click so the
     * views reflect it before the caller inspects them.
     */
    private void toggleMenu() {
        activity.findViewById(R.id.overflowMenuButton).performClick();
        idle();
    }

    private List<TextView> rows() {
        // Only valid while the menu is open, since it reads child 0 of the holder; children that
        // are not TextViews are skipped, so the list holds just the text rows in display order.
        ViewGroup menu = (ViewGroup) menuParent().getChildAt(0).findViewById(R.id.popupMenu);
        List<TextView> rows = new ArrayList<TextView>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof TextView) rows.add((TextView) menu.getChildAt(i));
        }
        return rows;
    }

    private TextView row(String title) {
        for (TextView row : rows()) {
            // Matches the exact displayed text and returns the first such row; throwing instead of
            // returning null makes a missing row fail the test at the lookup.
            if (title.equals(row.getText().toString())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /** Opens the menu and clicks the row; the menu closes. */
    private void clickRow(String title) {
        // Expects the menu closed on entry, because toggling an open menu would close it and the
        // row lookup would then fail.
        toggleMenu();
        row(title).performClick();
        idle();
        // Checks that the clicked row dismissed the menu, for every row clicked through this
        // helper.
        assertEquals(0, menuParent().getChildCount());
    }

    private void assertStarted(Class<?> screen) {
        // Takes the next intent from the shadow's queue, so each call consumes one start and calls
        // must follow the order of the clicks; if nothing was started the queue gives null and the
        // component lookup throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** The menu opens and closes; its rows open their screens, the help page and show the version. */
    @Test
    public void menuRows() throws Exception {
        start();
        toggleMenu();
        // One child means the menu is now open.
        assertEquals(1, menuParent().getChildCount());
        List<String> titles = new ArrayList<String>();
        for (TextView row : rows()) titles.add(row.getText().toString());
        // The order is part of the check, so a reordered menu fails even with every label present;
        // the version row's label is the app version itself.
        assertEquals(Arrays.asList("Request desktop site", "Bookmarks", "History", "Share", "Settings", "Help",
                VersionUtils.getVersion(), "QA settings"), titles);
        // No share on the quick start page.
        assertEquals(View.GONE, row("Share").getVisibility());
        // J16: the version row only shows.
        assertFalse(row(VersionUtils.getVersion()).isClickable());
        // The button closes the menu it opened, and back also closes an open menu.
        toggleMenu();
        assertEquals(0, menuParent().getChildCount());
        toggleMenu();
        activity.onBackPressed();
        assertEquals(0, menuParent().getChildCount());

        // Each click is followed by its own assertStarted, so every started intent is consumed
        // before the next click.
        clickRow("Settings");
        assertStarted(SettingsActivity.class);
        clickRow("History");
        assertStarted(SearchHistoryActivity.class);
        clickRow("Bookmarks");
        assertStarted(BookmarksActivity.class);
        clickRow("QA settings");
        assertStarted(QaSettings.class);

        // J15: the help page loads in the current tab (its fetch fails here, so the start is heard).
        final List<String> loads = new ArrayList<String>();
        // The observer is attached before the click so the navigation start is recorded; the list
        // must then hold exactly the help URL, so any other navigation started on this tab in
        // between fails the check.
        currentTab().getWebContents().addObserver(new WebContentsObserver() {
            @Override
            public void didStartNavigationToPendingEntry(String url) {
                loads.add(url);
            }
        });
        clickRow("Help");
        assertEquals(Arrays.asList("http://help.example/help.html"), loads);
    }

    /** J13: the site switch is stored, the tab reloads with the agent asked for and the row follows. */
    @Test
    public void requestDesktopAndMobileSite() throws Exception {
        // Replaces the process-wide default cache: get always misses so each fetch reaches the
        // server, and put returns a stream whose close stores the body in pages under the request
        // URI.
        ResponseCache.setDefault(new ResponseCache() {
            @Override
            public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
                return null;
            }

            @Override
            public CacheRequest put(final URI uri, URLConnection connection) {
                // The body is recorded only on close, once the connection has finished writing it;
                // toString decodes the buffer with the platform's default charset.
                final ByteArrayOutputStream body = new ByteArrayOutputStream() {
                    @Override
                    public void close() {
                        pages.put(uri.toString(), toString());
                    }
                };
                return new CacheRequest() {
                    public OutputStream getBody() {
                        return body;
                    }

                    // Nothing is recorded on abort, so an aborted response leaves no entry and
                    // waitForEcho keeps waiting.
                    public void abort() {
                    }
                };
            }
        });
        final String url = page("/search/prd/us?q=agent");

        start();
        load(url, "agent");
        // Clearing after the first load makes waitForEcho wait for the reload caused by the switch
        // instead of finding the page already captured.
        pages.clear();
        clickRow("Request desktop site");
        assertTrue(SettingsManager.getInstance().readBoolean(SettingDefinition.USE_DESKTOP_SITE));
        // The page writes back the agent it received, so finding the desktop agent in the body
        // shows the reload used the new setting.
        waitForEcho(url, CommandLineHelper.getUserDesktopAgent());

        // The stored choice labels the row when the browser starts again.
        controller.pause().stop().destroy();
        // A fresh activity after the old one was destroyed; the row reads "Request mobile site"
        // because the desktop choice was stored in settings.
        start();
        load(url, "agent");
        pages.clear();
        clickRow("Request mobile site");
        assertFalse(SettingsManager.getInstance().readBoolean(SettingDefinition.USE_DESKTOP_SITE));
        waitForEcho(url, CommandLineHelper.getMobileUserAgent());
        // After switching back, the first row is relabelled to the desktop option.
        toggleMenu();
        assertEquals("Request desktop site", rows().get(0).getText().toString());
    }

    /**
     * Waits for a body stored under exactly this URL string, then looks for the agent inside the
     * user-agent paragraph; ampersands are escaped because the page writes the agent as HTML, so
     * "a&b" must be found as "a&amp;b". The body is the assertion message, so a failure shows the
     * page.
     */
    private void waitForEcho(final String url, final String agent) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pages.containsKey(url);
            }
        });
        assertTrue(pages.get(url), pages.get(url).contains("<p id=\"user-agent\">" + agent.replace("&", "&amp;") + "</p>"));
    }

    /** J14: the share dialog lists the apps taking text and starts the chosen one with the page. */
    @Test
    public void shareStartsChosenApp() throws Exception {
        start();
        // Registers one app taking text/plain ACTION_SEND with the shadow package manager, so the
        // share list is expected to hold exactly one entry.
        ComponentName app = new ComponentName("com.example.share", "com.example.share.ShareActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
        String url = page("/search/prd/us?q=share");
        load(url, "share");

        // Share shows once a web page is loaded, unlike on the quick start page in menuRows; the
        // menu is closed again because clickRow opens it itself.
        toggleMenu();
        assertEquals(View.VISIBLE, row("Share").getVisibility());
        toggleMenu();
        clickRow("Share");
        // The dialog is found by its fragment tag once the Share click has run.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        ListView list = (ListView) dialog.getView().findViewById(R.id.shareListView);
        assertEquals(1, list.getAdapter().getCount());
        // Clicking position 0 chooses the only app; the item id passed is also 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(app, started.getComponent());
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("share", started.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the URL, a space, then the brand string; the subject is the page
        // title.
        assertEquals(url + " " + activity.getString(R.string.ntent_share_brand), started.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** J8: the star shows the page with its marks; its buttons open the add screens for the page. */
    @Test
    public void starAddsPage() throws Exception {
        start();
        final String url = page("/home/prd/us");
        // A one-element array lets the listener report back to the test; waitFor polls it until
        // the save reports success, so a failed save keeps the test waiting.
        final boolean[] saved = new boolean[1];
        BookmarkManager.getInstance(activity).saveBookmark(url, "Home", 1, new BookmarkManager.SavedListener() {
            public void onSaved(boolean ok) {
                saved[0] = ok;
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return saved[0];
            }
        });
        load(url, "Home");

        // The star opens the add-page panel filled from the current tab's title and URL.
        activity.findViewById(R.id.bottomBarStar).performClick();
        idle();
        final AddPageView addPage = (AddPageView) activity.findViewById(R.id.addPageView);
        assertTrue(addPage.isShowing());
        assertEquals("Home", ((TextView) addPage.findViewById(R.id.addPageTitle)).getText().toString());
        assertEquals(url, ((TextView) addPage.findViewById(R.id.addPageUrl)).getText().toString());
        // The bookmark mark is polled as it may appear after the panel shows, while the quick
        // start mark is read at once: the page is not yet a quick start entry.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return addPage.findViewById(R.id.iconBookmarkAlreadyAdded).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.INVISIBLE, addPage.findViewById(R.id.iconQuickStartAlreadyAdded).getVisibility());

        // Choosing bookmarks closes the panel and starts the bookmark editor with the page's URL
        // and title as extras.
        addPage.findViewById(R.id.addPageBookmarks).performClick();
        idle();
        assertFalse(addPage.isShowing());
        Intent bookmark = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddEditBookmarkActivity.class.getName(), bookmark.getComponent().getClassName());
        assertEquals(url, bookmark.getStringExtra("extrabookmarkurl"));
        assertEquals("Home", bookmark.getStringExtra("extrabookmarktitle"));

        // Saving a quick start entry directly and reopening the panel shows that the quick start
        // mark is read each time the panel opens.
        QuickStartManager.getInstance(activity).saveEntry(url, "Home", null);
        activity.findViewById(R.id.bottomBarStar).performClick();
        idle();
        assertEquals(View.VISIBLE, addPage.findViewById(R.id.iconQuickStartAlreadyAdded).getVisibility());
        addPage.findViewById(R.id.addPageQuickStart).performClick();
        idle();
        Intent quickStart = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuickStartAddPageActivity.class.getName(), quickStart.getComponent().getClassName());
        assertEquals(url, quickStart.getStringExtra("quickStartAddPage_keyUrl"));
        assertEquals("Home", quickStart.getStringExtra("quickStartAddPage_keyTitle"));
    }
}
