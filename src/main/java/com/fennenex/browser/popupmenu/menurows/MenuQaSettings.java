/*
 * The activity is started before the event is logged, so if startActivity throws, no analytics
 * event is recorded. It is always clickable and has no runtime title, so its row title is looked
 * up from the string resource named in the menu JSON.
 */
package com.fennenex.browser.popupmenu.menurows;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.utils.ApplicationHelper;

/**
 * Opens the QA settings screen and records the same settings analytics event as MenuSettings.
 */
public class MenuQaSettings implements MenuClick {
    @Override
    public void clicked(View v) {
        Context context = v.getContext();
        Intent intent = ApplicationHelper.getBrandHelper().createQaSettingsIntent();
        context.startActivity(intent);
        AnalyticsManager.getInstance(v.getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_OVERFLOW_SETTINGS_PRESSED);
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public String getRuntimeTitle() {
        return null;
    }
}
