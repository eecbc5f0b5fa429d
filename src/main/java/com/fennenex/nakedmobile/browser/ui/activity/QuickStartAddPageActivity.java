package com.fennenex.nakedmobile.browser.ui.activity;

/** Quick Start Add Page Activity */
public class QuickStartAddPageActivity extends com.fennenex.browser.ui.activity.QuickStartAddPageActivity {
}
