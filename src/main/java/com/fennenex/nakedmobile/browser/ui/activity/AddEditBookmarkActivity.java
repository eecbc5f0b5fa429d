package com.fennenex.nakedmobile.browser.ui.activity;

/**
 * Add/Edit bookmark Activity.
 */
public class AddEditBookmarkActivity extends com.fennenex.browser.ui.activity.AddEditBookmarkActivity {
}
