/*
 * Singleton that passes bookmark reads and writes from the UI to BookmarkDbHelper, running them on
 * the shared NtentThreadPool. Async reads hand their result to the caller's listener through
 * ThreadUtils.getWrapperListener. saveBookmark chains a URL lookup with a guarded insert and
 * reports the outcome on the UI thread. The manager also remembers the folder that most recently
 * received a new bookmark, falling back to the root folder from FolderManager. One overload of
 * getBookmarksFromFolderId runs synchronously on the caller's thread, which FolderDbHelper relies
 * on when it builds Folder objects.
 */
package com.fennenex.browser.bookmarks.bookmark;

import android.content.Context;

import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.utils.NtentThreadPool;
import com.fennenex.browser.utils.ThreadUtils;

import java.util.ArrayList;

/**
 * This class handles 2 way communication between UI and Database.
 */
public class BookmarkManager {

    /**
     * Created by the first getInstance call; every later call returns it and ignores its Context
     * argument.
     */
    private static BookmarkManager manager;
    /**
     * Set only by the constructor; getLastSavedFolderId uses it to reach FolderManager.
     */
    private static Context context;
    BookmarkDbHelper bookmarkDbHelper = null;
    /**
     * A value of -1 means no folder is remembered yet; getLastSavedFolderId replaces any negative
     * value with the root folder id.
     */
    long lastSavedFolderId = -1;

    /**
     * Runs every database call in this class except the synchronous getBookmarksFromFolderId(int).
     */
    NtentThreadPool threadPool;


    private BookmarkManager(Context context) {
        BookmarkManager.context = context;
        bookmarkDbHelper = new BookmarkDbHelper(context);
        threadPool = NtentThreadPool.getInstance();
    }

    public static BookmarkManager getInstance(Context context) {
        if (manager == null) {
            manager = new BookmarkManager(context);
        }
        return manager;
    }

    /**
     * This method updates/reads from UI asynchronously using {@link ThreadUtils.ReceiveListener}
     */
    public void getBookmarkFromDb(final long bookmarkId, final ThreadUtils.ReceiveListener listener) {

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                ThreadUtils.getWrapperListener(listener).onReceive(bookmarkDbHelper.getBookmarkFromBookmarkId(bookmarkId));
            }
        });
    }

    /**
     * This method updates/reads from UI asynchronously using {@link ThreadUtils.ReceiveListener}
     */
    public void getBookmarkFromDb(final String url, final ThreadUtils.ReceiveListener listener) {

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                ThreadUtils.getWrapperListener(listener).onReceive(bookmarkDbHelper.getBookmarkFromUrl(url));
            }
        });
    }

    /**
     * This method updates/reads from UI asynchronously using {@link SavedListener}
     */
    public void saveBookmark(final String url, final String name, final int folderId, final SavedListener listener) {


        // Step one is an asynchronous lookup by URL; the insert is scheduled only when that lookup
        // finds nothing.
        getBookmarkFromDb(url, new ThreadUtils.ReceiveListener() {
            @Override
            public void onReceive(Object o) {
                // Casts the untyped result and hands it to the typed overload below.
                onReceive((Bookmark) o);
            }

            public void onReceive(Bookmark bookmark) {
                if (bookmark == null) {
                    // Recorded as soon as the first lookup finds no bookmark, before the insert
                    // runs and whatever its outcome.
                    lastSavedFolderId = folderId;
                    threadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The URL is looked up again under the helper's lock with the insert, so
                            // a save of the same URL since the lookup above is refused, and the
                            // result reaches the UI once the row is written.
                            final boolean saved;
                            synchronized (bookmarkDbHelper) {
                                // Because of the short-circuit, addBookmark is reached only when
                                // the second lookup is also empty, and saved is true only when it
                                // returns a non-null row.
                                saved = bookmarkDbHelper.getBookmarkFromUrl(url) == null
                                        && bookmarkDbHelper.addBookmark(url, name, folderId) != null;
                            }
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSaved(saved);
                                }
                            });
                        }
                    });
                } else {
                    // The URL is already bookmarked, so nothing is inserted, lastSavedFolderId
                    // keeps its value and the listener gets false.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSaved(false);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fire-and-forget insert with no duplicate check and no result reported.
     */
    final void addBookmark(final String url, final String name, final int folderId) {

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                bookmarkDbHelper.addBookmark(url, name, folderId);
            }
        });
    }

    /**
     * Asynchronous with no callback, so the caller is not told when the row has changed.
     */
    public void updateBookmark(final Bookmark bookmark, final String url, final String name, final int folderId) {

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                bookmarkDbHelper.updateBookmark(bookmark, url, name, folderId);

            }
        });
    }

    /**
     * Asynchronous with no callback; the caller is not told when the row is gone.
     */
    public void removeBookmark(final Bookmark bookmark) {

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                bookmarkDbHelper.deleteBookmark(bookmark);
            }
        });
    }

    public void removeAllBookmarks() {

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                bookmarkDbHelper.deleteAllBookmarks();
            }
        });
    }

    /**
     * Deletes only bookmark rows with this folder id; folder rows live in FolderDbHelper's
     * separate database.
     */
    public void removeBookmarksFromFolderId(final int folderId) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                bookmarkDbHelper.deleteBookmarksFromFolderId(folderId);
            }
        });
    }

    public void getAllBookmarks(final ThreadUtils.ReceiveListener listener) {

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                ThreadUtils.getWrapperListener(listener).onReceive(bookmarkDbHelper.getAllBookmarks());
            }
        });
    }

    public void getBookmarksFromFolderId(final int folderId, final ThreadUtils.ReceiveListener listener) {

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                ThreadUtils.getWrapperListener(listener).onReceive(bookmarkDbHelper.getBookmarksFromFolderId(folderId));
            }
        });
    }

    /**
     * Reads bookmarks of a folder synchronously on the calling thread.
     */
    public ArrayList getBookmarksFromFolderId(int folderId) {

        // Runs on the calling thread; FolderDbHelper.getFolderFromCursor calls this once for each
        // Folder it builds.
        return bookmarkDbHelper.getBookmarksFromFolderId(folderId);
    }

    /**
     * Returns last saved bookmark folderId, falling back to the root folder.
     */
    public long getLastSavedFolderId() {
        // The root id is written back into the field, so later calls skip the FolderManager lookup
        // until a save sets a new folder.
        if (lastSavedFolderId < 0) {
            lastSavedFolderId = FolderManager.getInstance(context).getRootFolder().getFolderId();
        }
        return lastSavedFolderId;
    }

    /**
     * Listener to notify if bookmark is saved successfully in db.
     */
    public interface SavedListener {
        /**
         * Called on the UI thread, with true only when a new row was written.
         */
        void onSaved(boolean saved);
    }
}
