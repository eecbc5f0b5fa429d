package com.fennenex.browser.settings;

import com.fennenex.browser.NtentBaseApplication;
import com.fennenex.browser.R;

/**
 * Lists each persisted setting with its SharedPreferences key and default value.
 * SettingsManager.loadSettings uses the value stored under the key if there is one, and the
 * default otherwise. The runtime type of that value (Boolean, String or Long here) picks which
 * Setting subclass wraps it and which read method can be used.
 */
public enum SettingDefinition {
	SHOW_SEARCH_SUGGESTIONS(SettingsConstants.KEY_SHOW_SEARCH_SUGGESTIONS, true),
	REQUEST_DO_NOT_TRACK(SettingsConstants.KEY_REQUEST_DO_NOT_TRACK, false),
	BLOCK_POPUPS(SettingsConstants.KEY_BLOCK_POPUPS, true),
	ALLOW_THIRD_PARTY_COOKIES(SettingsConstants.KEY_ALLOW_COOKIES_THIRD_PARTY, true),
	ALLOW_COOKIES(SettingsConstants.KEY_ALLOW_COOKIES, true),
	ALLOW_SAVING_PASSWORDS(SettingsConstants.KEY_ALLOW_SAVING_PASSWORDS, true),
	ALLOW_AUTOFILL(SettingsConstants.KEY_ALLOW_AUTOFILL, true),
	USE_DESKTOP_SITE(SettingsConstants.KEY_USE_DESKTOP_SITE, false), USE_PREDICTIVE_TEXT(SettingsConstants.KEY_USE_PREDICTIVE_TEXT, false),
    END_POINT_PRODUCTION(SettingsConstants.KEY_END_POINT_PRODUCTION, true),
	END_POINT_LOCAL(SettingsConstants.KEY_END_POINT_LOCAL, SettingsConstants.LOCAL_KZ),
    /**
     * These defaults read string resources through the application context when the enum is first
     * loaded. That context must therefore exist before any constant here is touched.
     */
    END_POINT_SEARCH(SettingsConstants.KEY_END_POINT_SEARCH, NtentBaseApplication.getAppContext().getString(R.string.ntent_default_search_url)),
    END_POINT_ASGS(SettingsConstants.KEY_END_POINT_ASGS, "http://asgs.searchco.example"),
    END_POINT_ANALYTICS(SettingsConstants.KEY_END_POINT_ANALYTICS, "https://api.searchco.example/search-engine/v1/useraction/mobilebrowser"),
    END_POINT_CARRIER_ID(SettingsConstants.KEY_END_POINT_CARRIER_ID, "http://as.searchco.example/msisdn"),
    END_POINT_HOMEPAGE(SettingsConstants.KEY_END_POINT_HOMEPAGE, NtentBaseApplication.getAppContext().getString(R.string.ntent_default_homepage_url)),
    GUID_HEADER_REGEX(SettingsConstants.KEY_GUID_HEADER_REGEX, "a^"),
    /**
     * The L suffix matters: a plain -1 would box to Integer, giving an IntegerSetting, and
     * readLong's cast would then fail.
     */
    TOC_LAST_ACCEPT_TIME(SettingsConstants.KEY_TOC_LAST_ACCEPT_TIME, -1L),
    TOC_LAST_UPDATED_TIME(SettingsConstants.KEY_TOC_LAST_UPDATE_TIME, 0L);

    /**
     * Looked up among the keys returned by SharedPreferences.getAll.
     */
    protected String key;
	/**
	 * A value already stored under the key takes precedence, and its type, not this one's, decides
	 * the wrapper.
	 */
	protected Object defaultValue;

	private SettingDefinition(String _key, Object _defaultValue) {
		key = _key;
		defaultValue = _defaultValue;
	}

}
