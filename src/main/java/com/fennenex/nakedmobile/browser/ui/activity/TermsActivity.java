package com.fennenex.nakedmobile.browser.ui.activity;

/** Terms of Service Activity. */
public class TermsActivity extends com.fennenex.browser.ui.activity.TermsActivity {
}
