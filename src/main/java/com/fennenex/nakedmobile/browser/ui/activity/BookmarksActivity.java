/*
 * Branded subclass that inherits all bookmarks behaviour unchanged.
 */
package com.fennenex.nakedmobile.browser.ui.activity;

public class BookmarksActivity extends com.fennenex.browser.ui.activity.BookmarksActivity {
}
