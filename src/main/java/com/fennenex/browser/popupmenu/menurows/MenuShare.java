/*
 * Posts a ShareEvent on the shared bus, leaving the actual sharing to whichever subscriber handles
 * it, then logs the share analytics event using the view's context. It is always clickable, and
 * its title comes from resources.
 */
package com.fennenex.browser.popupmenu.menurows;

import android.view.View;

import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.ShareEvent;

public class MenuShare implements MenuClick {
    @Override
    public void clicked(View v) {
        OttoBus.getInstance().post(new ShareEvent());
        AnalyticsManager.getInstance(v.getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_OVERFLOW_SHARE_PRESSED);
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
