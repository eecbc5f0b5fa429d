/*
 * Drives the add/edit bookmark screen under Robolectric. One test adds a page into the folder of
 * the last saved bookmark, keeps typed text across a rotation, stores the page's icon and is
 * refused a URL already bookmarked. The other edits a bookmark picked on the bookmarks screen and
 * rejects an empty name. Storage work finishes on other threads, so steps that depend on it go
 * through waitFor, which pumps the main looper until a condition holds. The static helpers start,
 * addFolder, findChild and waitFor are also imported by the folder screen test.
 */
package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.fennenex.browser.R;
import com.fennenex.browser.bookmarks.bookmark.Bookmark;
import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;
import com.fennenex.browser.bookmarks.folder.Folder;
import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.ui.fragment.LandscapeBookmarkFragment;
import com.fennenex.browser.utils.ApplicationHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J17: a bookmark is added from a page, or edited from the bookmarks screen, through the add/edit
 * bookmark screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditBookmarkActivityTest {

    @Test
    public void savesPageIntoLastUsedFolderWithFaviconAndRefusesDuplicateUrl() throws Exception {
        final BookmarkManager bookmarks = BookmarkManager.getInstance(RuntimeEnvironment.getApplication());
        final Folder travel = addFolder("Travel");
        // the last bookmark saved went into Travel
        bookmarks.saveBookmark("https://trains.example/", "Trains", travel.getFolderId(), new BookmarkManager.SavedListener() {
            @Override
            public void onSaved(boolean saved) {
            }
        });
        // saveBookmark returns before the row is written, so the count is polled; this count of 1
        // is the baseline for the count of 2 after the save below.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return bookmarks.getBookmarksFromFolderId(travel.getFolderId()).size() == 1;
            }
        });

        // as AddPageView does for the shown tab
        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // start waits only for the form fields to exist, so the name, URL and folder can be read
        // right away.
        final AddEditBookmarkActivity activity = start(ApplicationHelper.getBrandHelper()
                .createAddEditBookmarkIntent("https://hotels.example/rome", "Rome hotels", icon));
        assertEquals("Rome hotels", activity.nameEditText.getText().toString());
        assertEquals("https://hotels.example/rome", activity.urlEditText.getText().toString());
        // The preselected folder must be Travel, the folder of the Trains bookmark, and not the
        // root.
        assertEquals(travel.getFolderId(), activity.bookmarkFragment.getCurrentFolder().getFolderId());

        // typed, then the phone is turned: the landscape form keeps it
        activity.nameEditText.setText("Hotels in Rome");
        // After turn, the test waits until the name field is shown again, then expects the
        // landscape fragment still holding the typed name.
        turn(activity);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.nameEditText.isShown();
            }
        });
        assertTrue(activity.bookmarkFragment instanceof LandscapeBookmarkFragment);
        assertEquals("Hotels in Rome", activity.nameEditText.getText().toString());
        // rightButton saves. The wait covers three separate results: the screen finishing, Travel
        // holding 2 bookmarks (Trains plus the new one), and an icon stored under the page URL
        // from the intent's bitmap.
        activity.findViewById(R.id.rightButton).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing()
                        && bookmarks.getBookmarksFromFolderId(travel.getFolderId()).size() == 2
                        && FaviconManager.getInstance(activity).getFavicon("https://hotels.example/rome") != null;
            }
        });
        ArrayList saved = bookmarks.getBookmarksFromFolderId(travel.getFolderId());
        // The new bookmark is taken as the last entry, so the folder list must put the newest
        // last.
        Bookmark rome = (Bookmark) saved.get(saved.size() - 1);
        assertEquals("https://hotels.example/rome", rome.getBookmarkUrl());
        assertEquals("Hotels in Rome", rome.getBookmarkName());

        // a new page whose URL is changed to one already bookmarked
        final AddEditBookmarkActivity second = start(ApplicationHelper.getBrandHelper()
                .createAddEditBookmarkIntent("https://hotels.example/paris", "Paris hotels", null));
        // Only the URL changes, to the Trains address, and the name stays "Paris hotels", so any
        // refusal comes from the duplicate URL alone.
        second.urlEditText.setText("https://trains.example/");
        second.findViewById(R.id.rightButton).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The toast is the only sign of the refusal, so the wait ends on any toast and the
                // next line checks its text.
                return ShadowToast.getLatestToast() != null;
            }
        });
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ntent_bookmark_already_exists),
                ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
        assertEquals(2, bookmarks.getBookmarksFromFolderId(travel.getFolderId()).size());
    }

    @Test
    @Config(qualifiers = "land")
    public void editsBookmarkChosenOnBookmarksScreen() throws Exception {
        final BookmarkManager bookmarks = BookmarkManager.getInstance(RuntimeEnvironment.getApplication());
        // The land qualifier starts the screens in landscape. The bookmark goes straight into the
        // root folder.
        final int rootId = FolderManager.getInstance(RuntimeEnvironment.getApplication()).getRootFolder().getFolderId();
        bookmarks.saveBookmark("https://news.example/", "News", rootId, new BookmarkManager.SavedListener() {
            @Override
            public void onSaved(boolean saved) {
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return bookmarks.getBookmarksFromFolderId(rootId).size() == 1;
            }
        });
        // Kept so the ids can be compared after the edit, which shows the edit changed this
        // bookmark instead of adding one.
        final Bookmark news = (Bookmark) bookmarks.getBookmarksFromFolderId(rootId).get(0);

        // long press on the row, then Edit in the dialog
        final BookmarksActivity list = Robolectric.buildActivity(
                com.fennenex.nakedmobile.browser.ui.activity.BookmarksActivity.class).setup().get();
        // Called directly with no row view, in place of a long press; the dialog is then looked up
        // by the tag "dialog".
        list.showEditDeleteDialog(null, news);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("dialog");
                // Edit waits for the bookmark, which the dialog loads on the pool and titles itself with.
                return dialog != null && dialog.getView() != null && ((TextView) dialog.getView()
                        .findViewById(R.id.editDeleteTitle)).getText().toString().equals("News");
            }
        });
        ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("dialog")).getView()
                .findViewById(R.id.dialogEdit).performClick();
        // Edit starts another activity, and the shadow records that intent; the test starts it as
        // the app would.
        Intent edit = shadowOf(list).getNextStartedActivity();

        final AddEditBookmarkActivity activity = start(edit);
        assertEquals("News", activity.nameEditText.getText().toString());
        // an emptied name is not saved
        activity.nameEditText.setText("");
        activity.findViewById(R.id.rightButton).performClick();
        // Checked right after the click, with no wait: a refused empty name leaves the screen
        // open.
        assertFalse(activity.isFinishing());
        activity.nameEditText.setText("Morning news");
        activity.findViewById(R.id.rightButton).performClick();

        // the bookmarks screen redraws on UpdateBookmarksEvent
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListAdapter rows = list.bookmarksListView.getAdapter();
                return activity.isFinishing() && rows != null && rows.getCount() > 0
                        && "Morning news".equals(((Bookmark) rows.getItem(0)).getBookmarkName());
            }
        });
        // One bookmark with the same id and the same URL shows it was renamed in place.
        ArrayList saved = bookmarks.getBookmarksFromFolderId(rootId);
        assertEquals(1, saved.size());
        assertEquals(news.getBookmarkId(), ((Bookmark) saved.get(0)).getBookmarkId());
        assertEquals("https://news.example/", ((Bookmark) saved.get(0)).getBookmarkUrl());
    }

    /**
     * Starts the screen as the app does and waits until its form has handed over both fields.
     */
    static AddEditBookmarkActivity start(Intent intent) throws Exception {
        // setup runs create, start and resume, but the fields can still be null at that point,
        // hence the wait.
        final AddEditBookmarkActivity activity = Robolectric.buildActivity(
                com.fennenex.nakedmobile.browser.ui.activity.AddEditBookmarkActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.bookmarkFragment != null && activity.nameEditText != null && activity.urlEditText != null;
            }
        });
        return activity;
    }

    /**
     * Saves a folder under the root and returns it once it shows up among the root's children; if
     * two children share the name, the first match is returned.
     */
    static Folder addFolder(final String name) throws Exception {
        final FolderManager folders = FolderManager.getInstance(RuntimeEnvironment.getApplication());
        final Folder root = folders.getRootFolder();
        // The listener result is ignored. Success is judged only by the folder appearing, and a
        // save that never lands fails through waitFor's timeout.
        folders.saveFolder(name, root, new FolderManager.SavedListener() {
            @Override
            public void wasSaved(boolean saved) {
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return findChild(root, name) != null;
            }
        });
        return findChild(root, name);
    }

    /**
     * Searches only the direct children of parent, by exact, case-sensitive name. Returns null
     * when nothing matches, which waiting callers read as not yet.
     */
    static Folder findChild(Folder parent, String name) {
        for (Folder child : FolderManager.getInstance(RuntimeEnvironment.getApplication()).getChildrenFolders(parent.getFolderId())) {
            if (child.getName().equals(name)) {
                return child;
            }
        }
        return null;
    }

    /**
     * DB work runs on NtentThreadPool threads and answers through the main looper, so this runs
     * the looper until the condition holds or five seconds have passed.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 250 rounds. Each round moves the main looper on by 20 ms and sleeps 20 ms of
        // real time so pool threads can run, which gives 250 × 20 ms = 5 s. The condition is
        // checked before each round, so a condition that is already true costs no wait.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // One last check after the loop, so a condition that turns true in the final round still
        // passes.
        assertTrue("timed out", condition.call());
    }
}
