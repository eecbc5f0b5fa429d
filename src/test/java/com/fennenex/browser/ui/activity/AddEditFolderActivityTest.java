/*
 * Drives the add/edit folder screen. One test opens a folder on the bookmarks screen, adds a
 * subfolder to it across a rotation, and is refused a second subfolder with the same name. The
 * other renames a folder, moves it under another, and is refused making the folder its own parent.
 * It reuses addFolder, findChild and waitFor from the bookmark screen test. waitForPool covers
 * refusals, which change nothing the test could poll for.
 */
package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.turn;
import static com.fennenex.browser.ui.activity.AddEditBookmarkActivityTest.addFolder;
import static com.fennenex.browser.ui.activity.AddEditBookmarkActivityTest.findChild;
import static com.fennenex.browser.ui.activity.AddEditBookmarkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fennenex.browser.R;
import com.fennenex.browser.bookmarks.folder.Folder;
import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.ui.fragment.LandscapeFolderFragment;
import com.fennenex.browser.utils.ApplicationHelper;
import com.fennenex.browser.utils.NtentThreadPool;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J19: a folder is added under the folder shown on the bookmarks screen, or renamed and moved.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditFolderActivityTest {

    @Test
    public void addsFolderUnderShownFolderAndRefusesDuplicateName() throws Exception {
        final Folder home = addFolder("Home");

        // open Home on the bookmarks screen, then tap its add-folder icon
        final BookmarksActivity list = Robolectric.buildActivity(
                com.fennenex.nakedmobile.browser.ui.activity.BookmarksActivity.class).setup().get();
        // The list fills only after a background load, so the Home row is polled for before its
        // position is used; that position also serves as the id in performItemClick.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return position(list.bookmarksListView, "Home") >= 0;
            }
        });
        int row = position(list.bookmarksListView, "Home");
        list.bookmarksListView.performItemClick(null, row, row);
        // Tapping a folder row opens it, and selectedFolder changes only after that, hence the
        // wait.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.selectedFolder.getFolderId() == home.getFolderId();
            }
        });

        list.bookmarksAddFolder.performClick();
        // The add-folder icon starts the screen, the shadow records the intent, and start launches
        // it. The parent must be Home, the folder being shown.
        final AddEditFolderActivity activity = start(shadowOf(list).getNextStartedActivity());
        assertEquals("Home", activity.folderFragment.getParentFolder().getName());
        activity.editText.setText("Pasta");
        // the phone is turned: the landscape form keeps the name and the parent
        turn(activity);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.editText.isShown();
            }
        });
        assertTrue(activity.folderFragment instanceof LandscapeFolderFragment);
        assertEquals("Pasta", activity.editText.getText().toString());
        activity.findViewById(R.id.rightButton).performClick();
        // the bookmarks screen redraws on UpdateBookmarksEvent
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing() && position(list.bookmarksListView, "Pasta") >= 0;
            }
        });
        Folder pasta = findChild(home, "Pasta");
        // Pasta sits two levels below the root (root, then Home, then Pasta), so its tree level is
        // expected to be 2.
        assertEquals(2, pasta.getFolderTreeLevel());

        // the same name again under Home
        list.bookmarksAddFolder.performClick();
        AddEditFolderActivity second = start(shadowOf(list).getNextStartedActivity());
        second.editText.setText("Pasta");
        second.findViewById(R.id.rightButton).performClick();
        // A refused save posts nothing to wait for, so the test waits for the pool to drain, then
        // checks that the screen stayed open and Home still has one child.
        waitForPool();
        assertFalse(second.isFinishing());
        assertEquals(1, FolderManager.getInstance(second).getChildrenFolders(home.getFolderId()).size());
    }

    @Test
    @Config(qualifiers = "land")
    public void renamesAndMovesFolderButNotIntoItself() throws Exception {
        // Both folders go under the root, so Work starts as a sibling of Archive.
        final Folder work = addFolder("Work");
        final Folder archive = addFolder("Archive");

        // as EditDeleteDialog's Edit does
        final AddEditFolderActivity activity = start(ApplicationHelper.getBrandHelper()
                .createAddEditFolderIntent(false, work.getFolderId()));
        // The name field starting as Work shows the intent opened Work for editing.
        assertEquals("Work", activity.editText.getText().toString());
        activity.editText.setText("Work 2019");
        // choose Archive in the folder list
        ListView folders = (ListView) activity.findViewById(R.id.foldersListView);
        int row = position(folders, "Archive");
        // The row position is passed as both position and id. Choosing a row sets the fragment's
        // parent, which the next line checks.
        folders.performItemClick(null, row, row);
        assertEquals(archive.getFolderId(), activity.folderFragment.getParentFolder().getFolderId());
        activity.findViewById(R.id.rightButton).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing() && findChild(archive, "Work 2019") != null;
            }
        });
        Folder moved = findChild(archive, "Work 2019");
        // Same id, found under Archive with the new name at level 2, and no Work left under the
        // root: the folder was renamed and moved, not copied.
        assertEquals(work.getFolderId(), moved.getFolderId());
        assertEquals(2, moved.getFolderTreeLevel());
        assertNull(findChild(FolderManager.getInstance(activity).getRootFolder(), "Work"));

        // the folder as its own parent
        AddEditFolderActivity second = start(ApplicationHelper.getBrandHelper()
                .createAddEditFolderIntent(false, moved.getFolderId()));
        second.editText.setText("Work 2020");
        // The parent is set directly to the folder itself, without going through the list.
        second.folderFragment.setParentFolder(moved);
        second.findViewById(R.id.rightButton).performClick();
        waitForPool();
        assertFalse(second.isFinishing());
        // After the refusal, the stored parent is still Archive and the old name remains, so
        // neither the move nor the rename was saved.
        assertEquals(archive.getFolderId(), FolderManager.getInstance(second).getFolderFromFolderId(moved.getFolderId()).getParentId());
        assertNotNull(findChild(archive, "Work 2019"));
    }

    /**
     * Starts the screen as the app does and waits until its form has handed over the name field.
     */
    static AddEditFolderActivity start(Intent intent) throws Exception {
        // Built the same way as the bookmark test's start, but only editText is waited for.
        final AddEditFolderActivity activity = Robolectric.buildActivity(
                com.fennenex.nakedmobile.browser.ui.activity.AddEditFolderActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.editText != null;
            }
        });
        return activity;
    }

    /**
     * Position of the folder row with the given name in a list, or -1.
     */
    static int position(ListView listView, String name) {
        // A null adapter, before the list is filled, counts as no rows. Rows that are not Folder
        // objects, such as bookmarks, are skipped.
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof Folder && name.equals(((Folder) adapter.getItem(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Waits until the pool has run every queued task, then runs what they posted.
     */
    static void waitForPool() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both checks are needed: an empty queue alone would miss a task a thread has
                // already taken and is still running.
                return NtentThreadPool.getInstance().getQueue().isEmpty() && NtentThreadPool.getInstance().getActiveCount() == 0;
            }
        });
        // Runs, at the current clock, whatever those tasks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
