package com.fennenex.nakedmobile.browser.ui.activity;

/**
 * Settings Privacy Activity
 */
public class PrivacySettingsActivity extends com.fennenex.browser.ui.activity.PrivacySettingsActivity {

}
