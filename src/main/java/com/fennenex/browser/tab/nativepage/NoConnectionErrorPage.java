/*
 * Native page with a fixed no-connection layout and no setup: onViewReady does nothing, the title
 * is empty, and getHost reports NO_CONNECTION_PAGE_URL, which the base getUrl also returns.
 */
package com.fennenex.browser.tab.nativepage;

import android.content.Context;

import com.fennenex.browser.R;

import org.chromium.chrome.browser.fullscreen.FullscreenManager;

public class NoConnectionErrorPage extends NtentNativePage {

	public NoConnectionErrorPage(Context context,
			FullscreenManager fullscreenManager) {
		super(context, fullscreenManager);
	}

	@Override
	protected int getViewResourceId() {
		return R.layout.ntent_layout_no_connection;
	}

	@Override
	protected void onViewReady() {
	}

    /**
     * @return The title of the page.
     */
    @Override
    public String getTitle() {
        return "";
    }
    
    @Override
    public String getHost() {
    	return NativePageUtils.NO_CONNECTION_PAGE_URL;
    }
}
