package com.fennenex.nakedmobile.browser.ui.activity;

/**
 * Launch Activity.
 */
public class LaunchActivity extends com.fennenex.browser.ui.activity.LaunchActivity {
}
