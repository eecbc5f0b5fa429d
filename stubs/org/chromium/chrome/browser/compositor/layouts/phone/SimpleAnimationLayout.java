/*
 * Stand-in for Chromium's
 * org.chromium.chrome.browser.compositor.layouts.phone.SimpleAnimationLayout, written from the
 * app's call sites: the layout animating a tab opening or closing. Nothing is animated here.
 */
package org.chromium.chrome.browser.compositor.layouts.phone;

import android.content.Context;

import org.chromium.chrome.browser.compositor.layouts.Layout;
import org.chromium.chrome.browser.compositor.layouts.LayoutRenderHost;
import org.chromium.chrome.browser.compositor.layouts.LayoutUpdateHost;
import org.chromium.chrome.browser.compositor.layouts.eventfilter.EventFilter;

public class SimpleAnimationLayout extends Layout {
    public SimpleAnimationLayout(Context context, LayoutUpdateHost updateHost,
            LayoutRenderHost renderHost, EventFilter eventFilter) {
        super(context, updateHost, renderHost, eventFilter);
    }
}
