package com.fennenex.browser.ui.adapter;

import android.view.View;

import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;

/**
 * Logs a tapped event tagged "url" when the field gains focus, never when it loses focus.
 */
final class QuickStartCompositeAdapter$4 implements
        android.view.View.OnFocusChangeListener {

    final QuickStartCompositeAdapter adapter;

    QuickStartCompositeAdapter$4(QuickStartCompositeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            AnalyticsManager.getInstance(adapter.mContext).addEvent(AnalyticsConstants.Analytics.EVENT_ADD_QUICKSTART_TEXTBOX_TAPPED.addProperty("url"));
        }
    }
}
