package com.fennenex.browser.bookmarks.bookmark;

/**
 * Interface have method which will communicate the bookmarks when saved.
 */
public interface BookmarkListener {

    /**
     * Called when the bookmark is saved.
     *
     * @param bookmark - This bookmark was created from the bookmark which stores or associates the url with a name and a folder.
     */
    void onBookmarkSaved(Bookmark bookmark);
}
