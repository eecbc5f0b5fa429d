package com.fennenex.browser.bookmarks.folder;

import static com.fennenex.browser.AppTestSupport.freshSingletons;
import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolderManagerTest {

    private FolderManager folders;
    private final List<Boolean> saved = new ArrayList<>();

    @Before
    public void freshDatabases() throws Exception {
        freshSingletons(BookmarkManager.class, FolderManager.class);
        folders = FolderManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private Folder add(String name, Folder parent) throws Exception {
        int before = saved.size();
        folders.saveFolder(name, parent, saved::add);
        waitFor(() -> saved.size() == before + 1);
        ArrayList<Folder> children = folders.getChildrenFolders(parent.getFolderId());
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }

    @Test
    public void nameTakenBySiblingIsRefusedButFreeUnderAnotherParent() throws Exception {
        Folder root = folders.getRootFolder();
        Folder travel = add("Travel", root);
        add("Travel", root);
        add("Travel", travel);

        assertEquals(List.of(true, false, true), saved);
        assertEquals(1, folders.getChildrenFolders(root.getFolderId()).size());
        assertEquals(2, folders.getChildrenFolders(travel.getFolderId()).get(0).getFolderTreeLevel());
    }

    @Test
    public void folderCannotBecomeItsOwnParentAndRenamingKeepsSubfolderLevel() throws Exception {
        Folder travel = add("Travel", folders.getRootFolder());
        Folder rail = add("Rail", travel);
        folders.updateFolder(travel.getFolderId(), "Trips", travel, saved::add);
        waitFor(() -> saved.size() == 3);

        assertEquals(false, saved.get(2));
        assertEquals("Travel", folders.getFolderFromFolderId(travel.getFolderId()).getName());

        folders.updateFolder(travel.getFolderId(), "Trips", folders.getRootFolder(), saved::add);
        waitFor(() -> saved.size() == 4);
        assertEquals(2, folders.getFolderFromFolderId(rail.getFolderId()).getFolderTreeLevel());
    }

    @Test
    public void removingFolderRemovesSubfoldersAndTheirBookmarks() throws Exception {
        Folder root = folders.getRootFolder();
        Folder travel = add("Travel", root);
        Folder rail = add("Rail", travel);
        BookmarkManager bookmarks = BookmarkManager.getInstance(RuntimeEnvironment.getApplication());
        BookmarkManager.SavedListener ignore = ok -> { };
        bookmarks.saveBookmark("https://kept.example/", "Kept", root.getFolderId(), ignore);
        bookmarks.saveBookmark("https://trips.example/", "Trips", travel.getFolderId(), ignore);
        bookmarks.saveBookmark("https://trains.example/", "Trains", rail.getFolderId(), ignore);
        waitFor(() -> bookmarks.getBookmarksFromFolderId(rail.getFolderId()).size() == 1
                && bookmarks.getBookmarksFromFolderId(travel.getFolderId()).size() == 1);

        boolean[] removed = {false};
        folders.removeFolder(travel, () -> removed[0] = true);
        waitFor(() -> removed[0] && bookmarks.getBookmarksFromFolderId(rail.getFolderId()).isEmpty()
                && bookmarks.getBookmarksFromFolderId(travel.getFolderId()).isEmpty());

        assertNull(folders.getFolderFromFolderId(travel.getFolderId()));
        assertNull(folders.getFolderFromFolderId(rail.getFolderId()));
        assertEquals(0, folders.getChildrenFolders(root.getFolderId()).size());
        assertEquals(1, bookmarks.getBookmarksFromFolderId(root.getFolderId()).size());
    }
}
