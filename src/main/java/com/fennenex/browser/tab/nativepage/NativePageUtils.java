package com.fennenex.browser.tab.nativepage;

import android.content.Context;

import org.chromium.chrome.browser.NativePage;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;

public final class NativePageUtils {
	public static final String NEW_TAB_URL = "ntent://quick-start";
	public static final String ERROR_PAGE_URL = "ntent://error-page";
	public static final String NO_CONNECTION_PAGE_URL = "ntent://no-connection";
	
	public static final String NATIVE_PAGE_SCHEME = "ntent://";
	
	/**
	 * Prefix test only, so it can be true for URLs that createPage turns into null.
	 */
	public static boolean isNativePage(String url) {
		return url.startsWith(NATIVE_PAGE_SCHEME);
	}
	
	public static NativePage createPage(Context context, String url, FullscreenManager fM) {
		// Passes a null failingUrl, which ErrorNativePage turns into "".
		return createPage(context, url, fM, null);
	}
	
	public static NativePage createPage(Context context, String url, FullscreenManager fM, String failingUrl) {
		return url.equals(NEW_TAB_URL) ? createQuickStartPage(context, fM)
				: url.equals(ERROR_PAGE_URL) ? new ErrorNativePage(context, fM, failingUrl)
				: url.equals(NO_CONNECTION_PAGE_URL) ? new NoConnectionErrorPage(context, fM) : null;
	}
	
	private static QuickStartNativePage createQuickStartPage(Context context, FullscreenManager fM) {
		return new QuickStartNativePage(context, fM);
	}
}
