package com.fennenex.browser.bookmarks.bookmark;

import java.io.Serializable;

/**
 * This class is for bookmark with which the url will be associated. 
 */
public class Bookmark implements Serializable{

    private int bookmarkId;
    private String bookmarkUrl;
    private String bookmarkName;
    private int bookmarkFolderId;

    /**
     * The id and folder id are stored as int, while SQLite row ids are long, so values taken from
     * the database are narrowed to int.
     */
    public Bookmark(int id, String url, String name, int folderId) {
        this.bookmarkId = id;
        this.bookmarkUrl = url;
        this.bookmarkName = name;
        this.bookmarkFolderId = folderId;
    }

    /**
     * gets the id of the bookmark.
     *
     * @return the id of the bookmark.
     */
    public int getBookmarkId() {
        // The id is the table's autoincrement primary key, and updates and deletes pick their row
        // by it.
        return bookmarkId;
    }

    /**
     * gets the url of the bookmark.
     *
     * @return the url of the bookmark.
     */
    public String getBookmarkUrl() {
        return bookmarkUrl;
    }

    /**
     * gets the folder id for the folder to which this bookmark belongs.
     *
     * @return the id of the folder to which the bookmark belongs.
     */
    public int getBookmarkFolderId() {
        // The folder id is stored as given; nothing here checks that a folder with this id exists.
        return bookmarkFolderId;
    }

    /**
     * get the title of the bookmark or the name of the bookmark.
     *
     * @return the title of the bookmark.
     */
    public String getBookmarkName() {
        return bookmarkName;
    }
}
