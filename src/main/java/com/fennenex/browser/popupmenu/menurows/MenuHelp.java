/*
 * Row handler that logs the help analytics event first, then posts a LaunchURLEvent on the shared
 * bus carrying the view's context and the result of passing the help page address through
 * UrlManager's searchOrLoadUrl. It is always clickable and has no runtime title, so its title
 * comes from resources.
 */
package com.fennenex.browser.popupmenu.menurows;

import android.view.View;

import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.search.url.UrlManager;

public class MenuHelp implements MenuClick {

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public String getRuntimeTitle() {
        return null;
    }

    @Override
    public void clicked(View v) {
        AnalyticsManager.getInstance(v.getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_OVERFLOW_HELP_FEEDBACK_PRESSED);
        OttoBus.getInstance().post(
                new LaunchURLEvent(
                        v.getContext(),
                        UrlManager.getInstance(v.getContext()).searchOrLoadUrl("http://help.example/help.html"),
                        false));
    }
}
