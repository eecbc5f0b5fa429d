/*
 * Stand-in for Chromium's org.chromium.chrome.browser.preferences.PrefServiceBridge, written from
 * the app's call sites: keeps the browser preferences the app pushes, and clears the stand-in's
 * browsing data stores.
 */
package org.chromium.chrome.browser.preferences;

import org.chromium.chrome.browser.autofill.PersonalDataManager;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class PrefServiceBridge {

    /** Told when clearBrowsingData has finished. */
    public interface OnClearBrowsingDataListener {
        void onBrowsingDataCleared();
    }

    private static PrefServiceBridge sInstance;

    private boolean mAllowCookiesEnabled = true;
    private boolean mBlockThirdPartyCookiesEnabled;
    private boolean mRememberPasswordsEnabled = true;
    private boolean mDoNotTrackEnabled;
    private boolean mAllowPopupsEnabled;

    public static PrefServiceBridge getInstance() {
        if (sInstance == null) sInstance = new PrefServiceBridge();
        return sInstance;
    }

    public void setAllowCookiesEnabled(boolean allow) {
        mAllowCookiesEnabled = allow;
        applyCookiePolicy();
    }

    public void setBlockThirdPartyCookiesEnabled(boolean enabled) {
        mBlockThirdPartyCookiesEnabled = enabled;
        applyCookiePolicy();
    }

    public void setRememberPasswordsEnabled(boolean allow) {
        mRememberPasswordsEnabled = allow;
    }

    public void setDoNotTrackEnabled(boolean enabled) {
        mDoNotTrackEnabled = enabled;
    }

    public void setAllowPopupsEnabled(boolean allow) {
        mAllowPopupsEnabled = allow;
    }

    /** The stand-in's page loads run no scripts, so this setting has nothing to change. */
    public void setJavaScriptEnabled(boolean enabled) {
    }

    public void setJavaScriptAllowed(String pattern, boolean allow) {
    }

    /**
     * Clears the chosen kinds of browsing data, then tells the listener (which may be null).
     * The stand-in keeps no history, cache or passwords; its stores are the cookie jar its page
     * loads use and the autofill data.
     */
    public void clearBrowsingData(OnClearBrowsingDataListener listener, boolean history,
            boolean cache, boolean cookiesAndSiteData, boolean passwords, boolean formData) {
        CookieManager cookies = getCookieManager();
        if (cookiesAndSiteData && cookies != null) cookies.getCookieStore().removeAll();
        if (formData) PersonalDataManager.clearAutofillData();
        if (listener != null) listener.onBrowsingDataCleared();
    }

    /**
     * Makes the page loads' cookie jar follow the cookie settings: none, only the page's own
     * server's, or all.
     */
    private void applyCookiePolicy() {
        CookieManager cookies = getCookieManager();
        if (cookies == null) return;
        cookies.setCookiePolicy(!mAllowCookiesEnabled ? CookiePolicy.ACCEPT_NONE
                : mBlockThirdPartyCookiesEnabled ? CookiePolicy.ACCEPT_ORIGINAL_SERVER
                : CookiePolicy.ACCEPT_ALL);
    }

    /** @return The cookie jar the page loads use (installed when the browser starts). */
    private static CookieManager getCookieManager() {
        CookieHandler handler = CookieHandler.getDefault();
        return handler instanceof CookieManager ? (CookieManager) handler : null;
    }
}
