/*
 * Native page shown after a failed load, with a search button and a refresh button for the failing
 * address. The base constructor calls onViewReady before this constructor body sets mFailingUrl,
 * so the listeners read the field only when clicked, after it is set.
 */
package com.fennenex.browser.tab.nativepage;

import android.content.Context;
import android.view.View;

import com.fennenex.browser.R;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.search.url.UrlManager;
import com.fennenex.browser.utils.StrUtil;
import com.fennenex.browser.utils.URLUtils;

import org.chromium.chrome.browser.fullscreen.FullscreenManager;

public class ErrorNativePage extends NtentNativePage {

	String mFailingUrl;
	
	
	public ErrorNativePage(Context context, FullscreenManager fullscreenManager, String url) {
		super(context, fullscreenManager);
		// A null or empty URL becomes "" so getSearchTerm always receives a string.
		mFailingUrl = StrUtil.safeEmpty(url) ? "" : url;
		// From here on the field holds the search term derived from the URL, not the raw URL.
		mFailingUrl = UrlManager.getInstance(context).getSearchTerm(mFailingUrl);
	}
	
	@Override
	protected int getViewResourceId() {
		return R.layout.ntent_layout_error_page;
	}

	@Override
	protected void onViewReady() {
		getView().findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Search strips the http prefix from the stored term, then builds a search URL and
				// asks for it to be launched over the bus.
				OttoBus.getInstance().post(new LaunchURLEvent(getContext(), UrlManager.getInstance(getContext()).searchUrl(URLUtils.stripHttp(mFailingUrl))));
			}
		});
		
		getView().findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Refresh passes the term to searchOrLoadUrl, which picks between loading and
				// searching.
				OttoBus.getInstance().post(new LaunchURLEvent(getContext(), UrlManager.getInstance(getContext()).searchOrLoadUrl(mFailingUrl)));
			}
		});
	}

    /**
     * @return The title of the page.
     */
    @Override
    public String getTitle() {
        return getContext().getString(R.string.ntent_error_page_title);
    }
    
    @Override
    public String getHost() {
    	// The base getUrl returns this value too, so it also serves as the page URL.
    	return NativePageUtils.ERROR_PAGE_URL;
    }
}
