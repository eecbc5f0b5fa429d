package com.fennenex.nakedmobile.browser.ui.activity;

/**
 * Browser Activity
 */
public class BrowserActivity extends com.fennenex.browser.ui.activity.BrowserActivity {

}
