package com.fennenex.nakedmobile.browser.ui.activity;

/**
 * QA Settings Activity
 */
public class QaSettings extends com.fennenex.browser.ui.activity.QaSettings {
}
