package com.fennenex.nakedmobile.browser.ui.activity;

/**
 * Add/Edit Folder Activity.
 */
public class AddEditFolderActivity extends com.fennenex.browser.ui.activity.AddEditFolderActivity {
}
