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
 * A rule no screen test reaches: a folder renamed where it is keeps its subfolders one level below it.
 */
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
    public void renamingFolderKeepsItsSubfoldersOneLevelBelowIt() throws Exception {
        Folder travel = add("Travel", folders.getRootFolder());
        Folder rail = add("Rail", travel);

        folders.updateFolder(travel.getFolderId(), "Trips", folders.getRootFolder(), saved::add);
        waitFor(() -> saved.size() == 3);
        assertEquals(2, folders.getFolderFromFolderId(rail.getFolderId()).getFolderTreeLevel());
    }
}
