/*
 * Toggles the page between mobile and desktop user agents. A click reads USE_DESKTOP_SITE, posts a
 * ChangeUserAgentEvent asking for the other mode, relabels the row to offer the mode switched away
 * from, and logs the request event with that new label as its property. clicked does not write the
 * setting itself; it only posts the event.
 */
package com.fennenex.browser.popupmenu.menurows;

import android.view.View;
import android.widget.TextView;

import com.fennenex.browser.NtentBaseApplication;
import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.ChangeUserAgentEvent;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

public class MenuRequestDesktop implements MenuClick {
    @Override
    public void clicked(View v) {
        boolean isDesktop = SettingsManager.getInstance().readBoolean(SettingDefinition.USE_DESKTOP_SITE);

        // The clicked view must be a TextView, or this cast throws ClassCastException.
        TextView tv = (TextView) v;
        // Example: with the setting true, MOBILE is posted and the label and analytics property
        // both become the remote_desktop string.
        if (isDesktop) {
            OttoBus.getInstance().post(new ChangeUserAgentEvent(ChangeUserAgentEvent.Type.MOBILE, true));
            tv.setText(v.getResources().getString(R.string.ntent_menu_remote_desktop));
            AnalyticsManager.getInstance(v.getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_OVERFLOW_REQUEST_PRESSED.addProperty(v.getResources().getString(R.string.ntent_menu_remote_desktop)));
        } else {
            OttoBus.getInstance().post(new ChangeUserAgentEvent(ChangeUserAgentEvent.Type.DESKTOP, true));
            tv.setText(v.getResources().getString(R.string.ntent_menu_remote_mobile));
            AnalyticsManager.getInstance(v.getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_OVERFLOW_REQUEST_PRESSED.addProperty(v.getResources().getString(R.string.ntent_menu_remote_mobile)));
        }
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    /**
     * Like the relabelling in clicked, the row offers the mode the stored setting is not in.
     */
    @Override
    public String getRuntimeTitle() {
        boolean isDesktop = SettingsManager.getInstance().readBoolean(SettingDefinition.USE_DESKTOP_SITE);
        // The application context is used because no view is available here.
        return NtentBaseApplication.getAppContext().getString(isDesktop ? R.string.ntent_menu_remote_mobile : R.string.ntent_menu_remote_desktop);
    }
}
