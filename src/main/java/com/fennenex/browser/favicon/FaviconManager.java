/*
 * Stores and cleans up favicons keyed by host name, backed by one FaviconDbHelper held by a lazily
 * created singleton. URLs are reduced to their host with URLUtils before each read or write, so
 * pages on one host share an entry. Saves, bulk reads and deletions are queued on NtentThreadPool
 * and return at once, while getFavicon queries on the caller's thread.
 */
package com.fennenex.browser.favicon;

import android.content.Context;
import android.graphics.Bitmap;

import com.fennenex.browser.bookmarks.bookmark.Bookmark;
import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;
import com.fennenex.browser.quickstartentry.QuickStartEntry;
import com.fennenex.browser.quickstartentry.QuickStartManager;
import com.fennenex.browser.utils.BitmapUtils;
import com.fennenex.browser.utils.NtentThreadPool;
import com.fennenex.browser.utils.ThreadUtils;
import com.fennenex.browser.utils.URLUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class FaviconManager {
    private static String TAG = "FaviconManager";
    FaviconDbHelper faviconDbHelper;
    Context context;
    private static FaviconManager manager;
    NtentThreadPool threadPool;
    private static final int DAYS_OUTDATED_FAVICON = 90;
    /**
     * Day length in milliseconds: 86,400 seconds times 1,000 gives 86,400,000, which fits an int
     * before being widened to long.
     */
    private static final long ONE_DAY = 86400 * 1000; //In MilliSecond

    public static FaviconManager getInstance(Context context) {
        if (manager == null) {
            manager = new FaviconManager(context);
        }
        return manager;
    }

    private FaviconManager(Context context) {
        faviconDbHelper = new FaviconDbHelper(context);
        threadPool = NtentThreadPool.getInstance();
        this.context = context;
    }

    public void getAllFaviconss(final ThreadUtils.ReceiveListener receiveListener) {

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The list read on the pool thread goes to the wrapper from
                // ThreadUtils.getWrapperListener, not straight to the caller's listener.
                ThreadUtils.ReceiveListener<ArrayList<Favicon>> listener = ThreadUtils.getWrapperListener(receiveListener);
                ArrayList<Favicon> favicons = faviconDbHelper.getAllFavicons();
                listener.onReceive(favicons);
            }
        });
    }

    /**
     * Runs on the calling thread; returns null when no row matches the host.
     */
    public Favicon getFavicon(String imageUrl) {
        String host = URLUtils.getHostName(imageUrl);
        return faviconDbHelper.getFavicon(host);
    }
    public void saveFavicon(final String url, final Bitmap bitmap) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                String host = URLUtils.getHostName(url);
                byte[] b = BitmapUtils.bitmapToByteArray(bitmap);
                // replaceFavicon updates this host's existing row or inserts one, and the fresh
                // timestamp restarts its ninety-day age.
                faviconDbHelper.replaceFavicon(host, b,System.currentTimeMillis());
            }
        });
    }

    public void saveFavicon(final String url, final byte[] byteArray) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                String host = URLUtils.getHostName(url);
                faviconDbHelper.replaceFavicon(host, byteArray,System.currentTimeMillis());
            }
        });
    }

    public void deleteOutDatedFavicons() {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // 90 days times 86,400,000 ms is 7,776,000,000 ms; rows stamped at or before now
                // minus that are deleted.
                long daysInMilliSec = ONE_DAY * DAYS_OUTDATED_FAVICON;
                long deleteBeforeThis = System.currentTimeMillis() - daysInMilliSec;
                faviconDbHelper.removeOldFavicons(deleteBeforeThis);
            }
        });
    }

    public void deleteFaviconsForSearchHistory() {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Quick start entries are fetched inside the bookmark callback, so the deletion
                // runs only after both lists have arrived.
                BookmarkManager.getInstance(context).getAllBookmarks(new ThreadUtils.ReceiveListener<ArrayList<Bookmark>>() {
                    @Override
                    public void onReceive(final ArrayList<Bookmark> bookmarks) {
                        QuickStartManager.getInstance(context).getAllEntries(new ThreadUtils.ReceiveListener<ArrayList<QuickStartEntry>>() {
                            @Override
                            public void onReceive(ArrayList<QuickStartEntry> entries) {
                                // A set drops duplicates, so a host shared by a bookmark and an
                                // entry yields one bind argument.
                                Set<String> hosts = new HashSet<>();
                                for (Bookmark bookmark : bookmarks) {
                                    String host = URLUtils.getHostName(bookmark.getBookmarkUrl());
                                    hosts.add(host);
                                }
                                for (QuickStartEntry entry : entries) {
                                    String host = URLUtils.getHostName(entry.getEntryUrl());
                                    hosts.add(host);
                                }
                                String[] hostsArray = hosts.toArray(new String[hosts.size()]);
                                // Deletes each row whose host matches none collected; with no
                                // hosts the where clause is empty and every row is removed.
                                faviconDbHelper.removeFaviconsForSearchHistory(hostsArray);
                            }
                        });
                    }
                });

            }
        });
    }
}
