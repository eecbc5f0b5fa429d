/*
 * Checks FolderManager's tree levels after a folder is moved. Each test runs on fresh
 * BookmarkManager and FolderManager singletons built on Robolectric's application. Saves and
 * updates report through a callback that appends to saved, and the test waits on that list's size,
 * since the operations finish on their own time.
 */
package com.fennenex.browser.bookmarks.folder;

import static com.fennenex.browser.AppTestSupport.freshSingletons;
import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A rule no screen test reaches: a folder moved keeps every folder below it one level below its own parent.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderManagerTest {

    private FolderManager folders;
    /**
     * Each save or update callback adds one entry whatever its value, so the size counts finished
     * operations.
     */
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
        // Takes the last child as the one just saved, relying on getChildrenFolders listing it
        // last; null if the parent has no children.
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }

    @Test
    public void movingFolderKeepsEverySubfolderOneLevelBelowItsParent() throws Exception {
        Folder seaside = add("Seaside", folders.getRootFolder());
        Folder travel = add("Travel", folders.getRootFolder());
        Folder rail = add("Rail", travel);
        Folder sleeper = add("Sleeper", rail);

        folders.updateFolder(travel.getFolderId(), "Trips", seaside, saved::add);
        // Four adds plus this update make five callbacks.
        waitFor(() -> saved.size() == 5);
        // Travel now sits one level below Seaside, so if Seaside is at level L, Rail is at L + 2
        // and Sleeper, one level further down, at L + 3.
        assertEquals(seaside.getFolderTreeLevel() + 2, folders.getFolderFromFolderId(rail.getFolderId()).getFolderTreeLevel());
        assertEquals(seaside.getFolderTreeLevel() + 3, folders.getFolderFromFolderId(sleeper.getFolderId()).getFolderTreeLevel());
    }
}
