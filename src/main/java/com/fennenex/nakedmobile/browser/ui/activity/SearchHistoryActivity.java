package com.fennenex.nakedmobile.browser.ui.activity;

/** Search History Activity */
public class SearchHistoryActivity extends com.fennenex.browser.ui.activity.SearchHistoryActivity {

}
