package com.fennenex.browser.bookmarks.bookmark;

import static com.fennenex.browser.AppTestSupport.freshSingletons;
import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.fennenex.browser.bookmarks.folder.FolderManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkManagerTest {

    @Test
    public void savedUrlIsRefusedOnceMoreAndItsFolderIsRemembered() throws Exception {
        freshSingletons(BookmarkManager.class, FolderManager.class);
        BookmarkManager bookmarks = BookmarkManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(1, bookmarks.getLastSavedFolderId()); // nothing saved yet: the root
        List<Boolean> saved = new ArrayList<>();

        bookmarks.saveBookmark("https://a.example/", "A", 7, saved::add);
        waitFor(() -> saved.size() == 1 && bookmarks.getBookmarksFromFolderId(7).size() == 1);
        bookmarks.saveBookmark("https://a.example/", "A again", 1, saved::add);
        waitFor(() -> saved.size() == 2);

        assertEquals(List.of(true, false), saved);
        assertEquals(7, bookmarks.getLastSavedFolderId());
        assertEquals(0, bookmarks.getBookmarksFromFolderId(1).size());
    }
}
