/*
 * Holds the preferences file name and the key strings that SettingDefinition pairs with defaults.
 * The key text is what is written to disk, so changing one makes earlier saved values unreachable,
 * and that setting falls back to its default.
 */
package com.fennenex.browser.settings;

/**
 * Just a collection of constants used in the settings-package
 */
public class SettingsConstants {

	/**
	 * Values for the END_POINT_LOCAL setting; LOCAL_KZ is its default.
	 */
	public static final String LOCAL_KZ = "kz";
	public static final String LOCAL_US = "us";

	/**
	 * SettingsManager opens this file in MODE_PRIVATE.
	 */
	static final String SHARED_PREFERENCES_FILENAME = "ntent_shared_preferences";
	
	/*
	 * These constants are used to define the values in the constructor of
	 * the definitions.
	 */
	static final String KEY_SHOW_SEARCH_SUGGESTIONS = "keyShowSearchSuggestions";
	static final String KEY_USER_AGENT = "keyUserAgent";
	/**
	 * Each key must differ from the others, since two definitions with one key would read and
	 * overwrite the same stored value.
	 */
	static final String KEY_REQUEST_DO_NOT_TRACK = "keyDoNotTrack";
	static final String KEY_BLOCK_POPUPS = "keyBlockPopups";
	static final String KEY_ALLOW_COOKIES_THIRD_PARTY = "keyAllowCookiesThirdParty";
	static final String KEY_ALLOW_COOKIES = "keyAllowCookies";
	static final String KEY_ALLOW_SAVING_PASSWORDS = "keyAllowSavingPasswords";
	static final String KEY_ALLOW_AUTOFILL = "keyAllowAutofill";
	static final String KEY_USERNAME = "keyUsername";
	static final String KEY_ALWAYS_START_INCOGNITO = "keyAlwaysStartIncognito";

	// Desktop Version
	static final String KEY_USE_DESKTOP_SITE = "keyUseDesktopSite";
	
	// Predictive Text
    static final String KEY_USE_PREDICTIVE_TEXT = "keyUserPredictiveText";

	// End point preferences
    static final String KEY_END_POINT_PRODUCTION = "keyEndPointProduction";
	/**
	 * Keys are case-sensitive, so this all-lowercase form is a different key from a camel-case
	 * spelling.
	 */
	static final String KEY_END_POINT_LOCAL = "keyendpointlocal";
	
    static final String KEY_END_POINT_SEARCH = "keyendpointsearch";
	static final String KEY_END_POINT_SEARCH_STG = "keyendpointsearchstg";

    static final String KEY_END_POINT_ASGS = "keyendpointasgs";
    static final String KEY_END_POINT_ANALYTICS = "keyanalytics";
    static final String KEY_END_POINT_CARRIER_ID = "keyCarrierId";
    static final String KEY_END_POINT_HOMEPAGE = "keyHomePage";

    /**
     * Key for the GUID_HEADER_REGEX definition.
     */
    static final String KEY_GUID_HEADER_REGEX = "guidHeaderRegex";
    // TOC related
    static final String KEY_TOC_LAST_ACCEPT_TIME = "tocLastAcceptTime";
    /**
     * Together with the accept-time key, stores the two Long values of the TOC definitions.
     */
    static final String KEY_TOC_LAST_UPDATE_TIME = "tocLastUpdateTime";

}
