/*
 * Drives the bookmarks screen over a fixed tree built before each test: the root holds News and
 * Travel, Travel holds Trips and Rail, and Rail holds Trains. The tests walk down and up the tree
 * and across a recreate, open a bookmark through a LaunchURLEvent caught on the OttoBus, and
 * delete entries through the edit/delete dialog, including taps made before the dialog has loaded
 * its entry. Rows are compared as lists of names, so one check covers order, contents and the
 * divider row.
 */
package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.freshSingletons;
import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListAdapter;

import com.fennenex.browser.R;
import com.fennenex.browser.bookmarks.bookmark.Bookmark;
import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;
import com.fennenex.browser.bookmarks.folder.Folder;
import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.bus.EventReceiver;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.ReceivesEvent;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.utils.ApplicationHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J18: browsing the bookmarks and opening one; J20: deleting a bookmark and a folder.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarksActivityTest {

    /** Stands where the browser receives the URL to open. */
    public static class UrlReceiver implements EventReceiver {
        /**
         * Filled in arrival order and read by the test after waitFor sees it non-empty.
         */
        final List<String> urls = new ArrayList<>();

        @Override
        public void onRegisteredToBus(int numberOfMethodsMapped) {
        }

        /**
         * The annotation maps LaunchURLEvent to this method once the receiver is registered on the
         * bus.
         */
        @ReceivesEvent(LaunchURLEvent.class)
        public void onLaunchUrl(LaunchURLEvent event) {
            urls.add(event.getUrl());
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private Folder root;
    private Folder travel;
    private Folder rail;

    @Before
    public void bookmarksAndFolders() throws Exception {
        // Runs before any manager is fetched below.
        freshSingletons(BookmarkManager.class, FolderManager.class);
        FolderManager folders = FolderManager.getInstance(context);
        BookmarkManager bookmarks = BookmarkManager.getInstance(context);
        root = folders.getRootFolder();
        folders.saveFolder("Travel", root, ok -> { });
        // Each folder save is awaited, because the Rail save needs the Travel folder read back
        // from storage.
        waitFor(() -> folders.getChildrenFolders(root.getFolderId()).size() == 1);
        travel = folders.getChildrenFolders(root.getFolderId()).get(0);
        folders.saveFolder("Rail", travel, ok -> { });
        waitFor(() -> folders.getChildrenFolders(travel.getFolderId()).size() == 1);
        rail = folders.getChildrenFolders(travel.getFolderId()).get(0);
        // The three bookmark saves are not awaited one by one; they are awaited together by
        // finding one bookmark in each folder.
        bookmarks.saveBookmark("https://news.example/", "News", root.getFolderId(), ok -> { });
        bookmarks.saveBookmark("https://trips.example/", "Trips", travel.getFolderId(), ok -> { });
        bookmarks.saveBookmark("https://trains.example/", "Trains", rail.getFolderId(), ok -> { });
        waitFor(() -> bookmarks.getBookmarksFromFolderId(rail.getFolderId()).size() == 1
                && bookmarks.getBookmarksFromFolderId(travel.getFolderId()).size() == 1
                && bookmarks.getBookmarksFromFolderId(root.getFolderId()).size() == 1);
    }

    /**
     * Uses the activity class and intent the brand helper gives, and setup brings the screen to
     * resumed.
     */
    private static ActivityController<BookmarksActivity> open() {
        return Robolectric.buildActivity(ApplicationHelper.getBrandHelper().getBookmarksClass(),
                ApplicationHelper.getBrandHelper().createBookmarksIntent()).setup();
    }

    /** The rows shown: bookmark names, then "/" and folder names after the folder title row. */
    private static List<String> rows(BookmarksActivity activity) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = activity.bookmarksListView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Anything that is neither a Bookmark nor a Folder becomes "/", so the root reads
            // News, /, Travel.
            rows.add(item instanceof Bookmark ? ((Bookmark) item).getBookmarkName()
                    : item instanceof Folder ? ((Folder) item).getName() : "/");
        }
        return rows;
    }

    private static void waitForRows(BookmarksActivity activity, String title, String... rows) throws Exception {
        // List equality compares element by element, so order counts. The title check makes sure
        // the header has moved to the same folder as the rows.
        waitFor(() -> rows(activity).equals(List.of(rows)) && activity.bookmarksTitle.getText().toString().equals(title));
    }

    @Test
    public void showsFolderContentsMovesBetweenFoldersAndOpensBookmark() throws Exception {
        ActivityController<BookmarksActivity> screen = open();
        BookmarksActivity activity = screen.get();
        String rootName = context.getString(R.string.ntent_bookmark_folder_root_name);
        waitForRows(activity, rootName, "News", "/", "Travel");
        // At the root the caret is invisible; inside a folder it becomes visible.
        assertEquals(View.INVISIBLE, activity.bookmarksCaretIcon.getVisibility());

        // Position 2 is Travel's row: News is at 0 and the divider at 1.
        activity.bookmarksListView.performItemClick(null, 2, 0); // Travel
        waitForRows(activity, "Travel", "Trips", "/", "Rail");
        assertEquals(View.VISIBLE, activity.bookmarksCaretIcon.getVisibility());
        activity.bookmarksListView.performItemClick(null, 2, 0); // Rail
        waitForRows(activity, "Rail", "Trains");
        // recreate destroys and rebuilds the activity, and the new instance must come back showing
        // Rail.
        activity = screen.recreate().get(); // e.g. turned: still in Rail
        waitForRows(activity, "Rail", "Trains");

        activity.bookmarksCaretTitleLayout.performClick(); // up one level
        waitForRows(activity, "Travel", "Trips", "/", "Rail");
        activity.bookmarksListView.performItemClick(null, 2, 0);
        waitForRows(activity, "Rail", "Trains");
        // From Rail, two levels down, back goes straight to the root, while the caret goes up only
        // one level.
        activity.onBackPressed(); // straight to the root
        waitForRows(activity, rootName, "News", "/", "Travel");

        UrlReceiver browser = new UrlReceiver();
        OttoBus.getInstance().register(browser);
        // Unregistering in finally keeps a failed wait from leaving the receiver on the bus.
        try {
            activity.bookmarksListView.performItemClick(null, 0, 0); // News
            waitFor(() -> !browser.urls.isEmpty());
        } finally {
            OttoBus.getInstance().unregister(browser);
        }
        assertEquals(List.of("https://news.example/"), browser.urls);
        // Opening a bookmark sends its URL exactly once and closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editDeleteDialogDeletesBookmarkAndFolderWithAllItHolds() throws Exception {
        BookmarksActivity activity = open().get();
        waitForRows(activity, context.getString(R.string.ntent_bookmark_folder_root_name), "News", "/", "Travel");

        longPressAndDelete(activity, 0, "News");
        // After News is deleted the divider may or may not remain, so both row lists are accepted.
        waitFor(() -> rows(activity).equals(List.of("/", "Travel")) || rows(activity).equals(List.of("Travel")));
        longPressAndDelete(activity, rows(activity).indexOf("Travel"), "Travel");
        waitFor(() -> rows(activity).isEmpty());

        BookmarkManager bookmarks = BookmarkManager.getInstance(context);
        // Deleting Travel must also remove Rail and the bookmarks in both folders; this is checked
        // in storage, not only in the list.
        waitFor(() -> bookmarks.getBookmarksFromFolderId(rail.getFolderId()).isEmpty()
                && bookmarks.getBookmarksFromFolderId(travel.getFolderId()).isEmpty());
        assertNull(FolderManager.getInstance(context).getFolderFromFolderId(rail.getFolderId()));
    }

    @Test
    public void editDeleteDialogTappedBeforeItsEntryLoadsWaitsForIt() throws Exception {
        BookmarksActivity activity = open().get();
        waitForRows(activity, context.getString(R.string.ntent_bookmark_folder_root_name), "News", "/", "Travel");
        // The long press goes straight to the listener and the dialog transaction is forced
        // through, so the buttons are tapped before the entry has loaded.
        activity.bookmarksListView.getOnItemLongClickListener().onItemLongClick(activity.bookmarksListView, null, 0, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");

        dialog.getView().findViewById(R.id.dialogEdit).performClick();
        dialog.getView().findViewById(R.id.dialogDelete).performClick();
        // Both early taps are dropped while the entry loads: the dialog stays, and no edit screen
        // is started.
        assertTrue(dialog.isAdded());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the title reads News the entry has loaded, and the same Delete tap now takes
        // effect.
        waitFor(() -> ((android.widget.TextView) dialog.getView().findViewById(R.id.editDeleteTitle)).getText().toString().equals("News"));
        dialog.getView().findViewById(R.id.dialogDelete).performClick();
        waitFor(() -> rows(activity).equals(List.of("/", "Travel")));
    }

    private static void longPressAndDelete(BookmarksActivity activity, int position, String title) throws Exception {
        activity.bookmarksListView.getOnItemLongClickListener().onItemLongClick(activity.bookmarksListView, null, position, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // Delete is tapped only once the dialog's title shows the expected entry, so the tap is
        // never dropped as an early one.
        waitFor(() -> ((android.widget.TextView) dialog.getView().findViewById(R.id.editDeleteTitle)).getText().toString().equals(title));
        dialog.getView().findViewById(R.id.dialogDelete).performClick();
        // Flushes the fragment transactions left by the tap before the caller moves on.
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
