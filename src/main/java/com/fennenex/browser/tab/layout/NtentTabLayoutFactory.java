/*
 * Supplies the overview layout: each createOverviewLayout call builds a new NtentLayout from the
 * given context, hosts and event filter. NtentLayoutManager hands an instance to its base
 * constructor, and its transition hooks test for NtentLayout to detect the overview.
 */
package com.fennenex.browser.tab.layout;

import android.content.Context;

import org.chromium.chrome.browser.compositor.layouts.Layout;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome.OverviewLayoutFactoryDelegate;
import org.chromium.chrome.browser.compositor.layouts.LayoutRenderHost;
import org.chromium.chrome.browser.compositor.layouts.LayoutUpdateHost;
import org.chromium.chrome.browser.compositor.layouts.eventfilter.EventFilter;

public class NtentTabLayoutFactory implements OverviewLayoutFactoryDelegate {

	@Override
	public Layout createOverviewLayout(Context context, LayoutUpdateHost updateHost,
			LayoutRenderHost renderHost, EventFilter eventFilter) {
		return new NtentLayout(context, updateHost, renderHost, eventFilter);
	}

}
