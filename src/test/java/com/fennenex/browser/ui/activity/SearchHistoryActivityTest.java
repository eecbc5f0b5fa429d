/*
 * Checks the search history screen against its SQLite store. The first test seeds three entries.
 * It writes one row dated a day back straight into the table and adds two through HistoryManager.
 * It expects rows grouped under day headers, newest day first and newest entry first within a day.
 * It then deletes one entry and a whole day through the rows' delete icons, and clears history and
 * cookies through the clear dialog. The second test shows that an empty history leaves the list
 * invisible and that resuming fills it. rows() and delete() work by adapter position, so headers
 * take positions too.
 */
package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.freshSingletons;
import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fennenex.browser.R;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.search.history.History;
import com.fennenex.browser.search.history.HistoryManager;
import com.fennenex.browser.search.url.UrlManager;
import com.fennenex.browser.utils.ApplicationHelper;
import com.fennenex.browser.utils.DateFormatUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J25-J27: search history shown by day, one entry and one day deleted, then browsing data cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Day headers as shown, then each entry's title. */
    private static List<String> rows(SearchHistoryActivity activity) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = activity.searchHistoryListView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Header rows come from the adapter as plain Strings and entries as History objects.
            // Any other item type would fail the cast.
            rows.add(item instanceof History ? ((History) item).getTitle() : (String) item);
        }
        return rows;
    }

    /** Presses the delete icon of the row at position, an entry or a day's header. */
    private static void delete(SearchHistoryActivity activity, int position) {
        ListView list = activity.searchHistoryListView;
        // getView with no recycled view builds a new row for that position. Clicking its delete
        // icon deletes whatever that position holds at the moment.
        list.getAdapter().getView(position, null, list).findViewById(R.id.searchHistoryDeleteRow).performClick();
    }

    @Test
    public void showsEntriesByDayDeletesEntryAndDayAndClearsBrowsingData() throws Exception {
        // Reset singletons so that history written by other tests cannot show up among the rows.
        freshSingletons(HistoryManager.class, UrlManager.class, FaviconManager.class);
        HistoryManager history = HistoryManager.getInstance(context);
        // 86400000 ms is 24 hours, so the entry falls on the calendar day before today and gets
        // its own header.
        long yesterday = System.currentTimeMillis() - 86400000L;
        ContentValues cats = new ContentValues();
        cats.put("title", "Cats");
        cats.put("gotourl", "https://cats.example/");
        cats.put("displayurl", "cats.example");
        cats.put("searchterm", "");
        cats.put("timestamp", yesterday);
        cats.put("numofvisits", 1);
        // Inserting directly lets the timestamp be set in the past, which the two-argument
        // addSearchHistoryToDb does not take. The database name, table and columns must match
        // those HistoryManager reads.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("NtentDbSearchHistory").getPath(), null, 0);
        db.insert("Search_History_Table", null, cats);
        db.close();
        history.addSearchHistoryToDb("https://dogs.example/", "Dogs");
        // The 5 ms pause gives Birds a later timestamp than Dogs. With newest first, Birds is
        // therefore listed above Dogs.
        Thread.sleep(5);
        history.addSearchHistoryToDb("https://birds.example/", "Birds");
        Calendar day = Calendar.getInstance();
        // Headers are built with the same DateFormatUtils call as the screen, so the expected rows
        // do not depend on the date format.
        String today = DateFormatUtils.formatSearchHistoryDate(day);
        day.setTimeInMillis(yesterday);
        String yesterdays = DateFormatUtils.formatSearchHistoryDate(day);

        SearchHistoryActivity activity = (SearchHistoryActivity) Robolectric.buildActivity(
                ApplicationHelper.getBrandHelper().getSearchHistoryClass(),
                ApplicationHelper.getBrandHelper().createSearchHistoryIntent()).setup().get();
        // Positions are: 0 today's header, 1 Birds, 2 Dogs, 3 yesterday's header, 4 Cats.
        assertEquals(List.of(today, "Birds", "Dogs", yesterdays, "Cats"), rows(activity));

        // Once Dogs is gone, yesterday's header moves up to position 2. The second delete at the
        // same position therefore hits that header, taking Cats with it.
        delete(activity, 2); // Dogs
        assertEquals(List.of(today, "Birds", yesterdays, "Cats"), rows(activity));
        delete(activity, 2); // the header of yesterday
        // The day's removal is awaited by polling rather than checked at once.
        waitFor(() -> rows(activity).equals(List.of(today, "Birds")));

        CookieManager cookies = new CookieManager();
        // The process-wide default CookieHandler is replaced with a known store so the clear can
        // be observed. It is set back to null at the end.
        CookieHandler.setDefault(cookies);
        cookies.getCookieStore().add(URI.create("https://birds.example/"), new HttpCookie("seen", "1"));
        activity.clearDataButton.performClick();
        // Running pending transactions makes the dialog fragment added by the click findable by
        // its tag at once.
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ListView options = dialog.getView().findViewById(R.id.clearDialogListview);
        // Positions 1 and 3 of the dialog's list are expected to be the browsing history and
        // cookies options. Other options are left as they are.
        options.performItemClick(null, 1, 0); // browsing history
        options.performItemClick(null, 3, 0); // cookies
        dialog.getView().findViewById(R.id.searchHistoryClear).performClick();
        // The list turns invisible once the screen finds no history left, which marks the clear as
        // done.
        waitFor(() -> activity.searchHistoryListView.getVisibility() == View.INVISIBLE);

        // getFirstSearchHistory returning null shows that no entry remains in the store.
        assertEquals(null, history.getFirstSearchHistory());
        assertTrue(cookies.getCookieStore().getCookies().isEmpty());
        // Resetting the default keeps this cookie store from affecting later tests.
        CookieHandler.setDefault(null);
    }

    @Test
    public void showsHistoryOnResumeAfterShowingNone() throws Exception {
        freshSingletons(HistoryManager.class, UrlManager.class, FaviconManager.class);
        ActivityController<?> screen = Robolectric.buildActivity(
                ApplicationHelper.getBrandHelper().getSearchHistoryClass(),
                ApplicationHelper.getBrandHelper().createSearchHistoryIntent()).setup();
        SearchHistoryActivity activity = (SearchHistoryActivity) screen.get();
        // With an empty database, the list is hidden rather than shown empty.
        assertEquals(View.INVISIBLE, activity.searchHistoryListView.getVisibility());

        HistoryManager.getInstance(context).addSearchHistoryToDb("https://fish.example/", "Fish");
        // Pausing and resuming reloads the list, so the entry added while the screen was open
        // appears under today's header.
        screen.pause().resume();
        assertEquals(List.of(DateFormatUtils.formatSearchHistoryDate(Calendar.getInstance()), "Fish"), rows(activity));
        assertEquals(View.VISIBLE, activity.searchHistoryListView.getVisibility());
    }
}
