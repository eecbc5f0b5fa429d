package com.fennenex.browser.config;

import com.fennenex.browser.R;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.utils.ApplicationHelper;

import java.util.Locale;

/**
 * Package private class, contains the constants and json elements for config endpoint.
 */

class ConfigConstants {
    // config endpoint values
    static String CONFIG_ENDPOINT = "https://api.browser-config.example/settings/%s/%s";

    // endpoint development values
    static String KZ_ENDPOINT = "settings://set-search=kz";
    static String US_ENDPOINT = "settings://set-search=us";
    static String HT_ENDPOINT = "settings://set-search=ht";

    // json keys
    static String JSON_KEY_SEARCH = "search";
    static String JSON_KEY_ASGS = "asgs";
    static String JSON_KEY_ANALYTICS = "analytics";
    static String JSON_KEY_CARRIER_ID = "carrierid";
    static String JSON_KEY_HOMEPAGE = "homepage";
    static String JSON_KEY_BID_REGEX = "bid-regex";

    private static String ENVIRONMENT_STAGING = "stg";
    private static String ENVIRONMENT_PRODUCTION = "prd";
    private static String LOCALE_US = "us";

    /**
     * Returns the setting for the endpoint url
     *
     * @return A String representing the current endpoint url.
     */
    static String getEndpointUrl() {
        // Locale.ENGLISH keeps the formatting the same whatever the device locale is. With
        // production on and locale "us" this gives ".../settings/prd/us".
        return String.format(Locale.ENGLISH, CONFIG_ENDPOINT, getEnvironment(), getLocale());
    }

    /**
     * Gets the environment Production or Staging, based on configured setting.
     */
    private static String getEnvironment() {
        return SettingsManager.getInstance().readBoolean(SettingDefinition.END_POINT_PRODUCTION)
                ? ENVIRONMENT_PRODUCTION
                : ENVIRONMENT_STAGING;
    }

    /**
     * Gets the configured locale from either the settings, or the locale
     * configured for the build.
     */
    private static String getLocale() {
        // Only a stored value of exactly "us" overrides. Any other stored value, such as "kz",
        // falls back to the locale resource set for the build.
        return SettingsManager.getInstance().readString(SettingDefinition.END_POINT_LOCAL).equals(LOCALE_US)
                ? LOCALE_US
                : ApplicationHelper.getBaseApplication().getString(R.string.ntent_config_locale);
    }
}
