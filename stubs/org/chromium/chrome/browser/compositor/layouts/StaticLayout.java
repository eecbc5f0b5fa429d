/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.StaticLayout, written from
 * the app's call sites: the layout showing the current tab alone (the default one).
 */
package org.chromium.chrome.browser.compositor.layouts;

import android.content.Context;

import org.chromium.chrome.browser.compositor.layouts.eventfilter.EventFilter;

public class StaticLayout extends Layout {
    public StaticLayout(Context context, LayoutUpdateHost updateHost,
            LayoutRenderHost renderHost, EventFilter eventFilter) {
        super(context, updateHost, renderHost, eventFilter);
    }
}
