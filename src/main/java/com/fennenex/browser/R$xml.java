package com.fennenex.browser;

/**
 * XML resource type byte is 0x08: 2131230720 is 0x7F080000, with entries indexed alphabetically
 * from 0 to 23. Preference screens are loaded by passing these IDs to addPreferencesFromResource
 * or similar. Renaming an XML file changes both its field name and possibly the IDs of every later
 * entry.
 */
public final class R$xml {
    public static final int about_chrome_preferences = 2131230720;
    public static final int accessibility_preferences = 2131230721;
    public static final int account_management_preferences = 2131230722;
    public static final int app_restrictions = 2131230723;
    public static final int autofill_preferences = 2131230724;
    public static final int autofill_server_card_preferences = 2131230725;
    public static final int autofill_server_profile_preferences = 2131230726;
    public static final int bookmark_thumbnail_widget_info = 2131230727;
    public static final int contextual_search_preferences = 2131230728;
    public static final int data_reduction_preferences = 2131230729;
    public static final int data_reduction_preferences_off = 2131230730;
    public static final int do_not_track_preferences = 2131230731;
    public static final int document_mode_preferences = 2131230732;
    /**
     * file_paths is referenced by name from the manifest, not by this constant. Manifest
     * references resolve at build time, so its ID shifting between builds does not matter.
     */
    public static final int file_paths = 2131230733;
    public static final int homepage_preferences = 2131230734;
    public static final int language_preferences = 2131230735;
    public static final int legal_information_preferences = 2131230736;
    public static final int main_preferences = 2131230737;
    public static final int privacy_preferences = 2131230738;
    public static final int single_website_preferences = 2131230739;
    public static final int site_settings_preferences = 2131230740;
    public static final int sync_customization_preferences = 2131230741;
    public static final int usage_and_crash_reports_preferences = 2131230742;
    public static final int website_preferences = 2131230743;
}
