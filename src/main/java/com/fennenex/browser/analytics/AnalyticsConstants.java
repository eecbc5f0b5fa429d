/*
 * Catalogs the analytics events the browser can record: each enum constant carries an event key, a
 * group name and an ordered list of property keys. A constant can be passed wherever an
 * AnalyticsInfo is taken. Or addProperty can pair its keys with values and return a separate
 * AnalyticsInfo that carries those pairs. Through AnalyticsInfo, the key, group and property list
 * reach AnalyticsDbHelper.addToAnalyticsTable, which stores them in the event, event_group and
 * extras columns.
 */
package com.fennenex.browser.analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnalyticsConstants {

    /**
     * Group names are written as given into the event_group column of each analytics row, so
     * renaming one changes what later rows hold.
     */
    private static final String GROUP_GENERAL_UI = "GeneralUI";
    private static final String GROUP_SETTINGS = "Settings";
    private static final String GROUP_BOOKMARKS = "BookMarks";
    private static final String GROUP_QUICKSTART = "Quickstart";
    private static final String GROUP_RECENTS = "Recents";
    private static final String GROUP_SCREENS = "Screens";
    private static final String GROUP_SHARE = "Share";
    private static final String GROUP_HISTORY = "History";
    private static final String GROUP_QUICKSTART_EDIT = "QuickstartEdit";

    /**
     * Each constant is a single shared instance, so addProperty leaves it unchanged and gives each
     * call its own event holding only the values passed to it.
     */
    public enum Analytics implements AnalyticsInfo {

        /**
         * Each constant takes its event key first, then its group, then any property keys;
         * addProperty needs its values in the same order as these keys.
         */
        EVENT_OVERFLOW_PRESSED("overflow_selected", GROUP_GENERAL_UI),

        EVENT_BOTTOMBAR_QUICKSTART_PRESSED("bottom_bar_quickstart_selected", GROUP_GENERAL_UI),
        EVENT_BOTTOMBAR_BACK_PRESSED("bottombar_back_selected",GROUP_GENERAL_UI),
        EVENT_BOTTOMBAR_FORWARD_PRESSED("bottombar_forward_selected",GROUP_GENERAL_UI),
        EVENT_BOTTOMBAR_STAR_PRESSED("bottombar_addto_menu_selected",GROUP_GENERAL_UI),
        EVENT_FAVORITES_UI_WIDGET_BOOKMARKS_PRESSED("favorites_ui_addto_bookmarks_button_selected", GROUP_GENERAL_UI),
        EVENT_FAVORITES_UI_WIDGET_QUICKSTART_PRESSED("favorites_ui_addto_quickstart_button_selected", GROUP_GENERAL_UI),


        EVENT_BOTTOMBAR_SHOW_TABS_PRESSED("bottombar_show_tabs_selected", GROUP_GENERAL_UI),
        EVENT_BOTTOMBAR_HIDE_TABS_PRESSED("bottombar_hide_tabs_selected",GROUP_GENERAL_UI),
        EVENT_OVERFLOW_HISTORY_PRESSED("overflow_history_selected", GROUP_GENERAL_UI),
        EVENT_OVERFLOW_SHARE_PRESSED("overflow_share_selected", GROUP_GENERAL_UI),
        /**
         * With four keys, addProperty must get exactly four values: addProperty("5", "2", "url",
         * "8") stores typed_string_length 5, selected_position 2, type url and num_items 8, while
         * three values store nothing.
         */
        EVENT_SEARCH_SUGGESTION_SELECTED("search_suggestion_selected", GROUP_GENERAL_UI, "typed_string_length", "selected_position", "type", "num_items"),
        EVENT_OVERFLOW_REQUEST_PRESSED("overflow_request_selected", GROUP_GENERAL_UI, "request_type"),
        EVENT_OVERFLOW_SETTINGS_PRESSED("overflow_settings_selected",GROUP_GENERAL_UI),
        EVENT_OVERFLOW_HELP_FEEDBACK_PRESSED("overflow_feedback_selected", GROUP_GENERAL_UI),
        EVENT_OVERFLOW_BOOKMARK_PRESSED("overflow_bookmark_selected", GROUP_GENERAL_UI),
        EVENT_URL_LOADED("web_page_url_loaded",GROUP_GENERAL_UI),

        /**
         * Both keys must get values in one call, incognito first, or the event carries no
         * properties.
         */
        EVENT_TIME_SPENT_IN_TAB_MODE("tab_mode_time_spent", GROUP_GENERAL_UI, "incognito", "normal"),

        EVENT_CURRENT_TAB_COUNT("current_tab_count", GROUP_GENERAL_UI, "count"),

        EVENT_ADD_FOLDER_PRESSED("bookmarks_add_folder_selected", GROUP_BOOKMARKS),
        EVENT_FOLDER_PRESSED("bookmarks_folder_selected", GROUP_BOOKMARKS),
        EVENT_DROPDOWN_FOLDER_PRESSED("bookmarks_dropdown_selected", GROUP_BOOKMARKS),
        EVENT_SAVE_FOLDER_PRESSED("bookmarks_save_selected", GROUP_BOOKMARKS),
        EVENT_EDIT_DELETE_FOLDER_DIALOG_SHOWN("bookmarks_edit_delete_dialog_shown", GROUP_BOOKMARKS),
        EVENT_DIALOG_DELETE_PRESSED("bookmarks_dialog_delete_selected", GROUP_BOOKMARKS),
        EVENT_DIALOG_EDIT_PRESSED("bookmarks_dialog_edit_selected", GROUP_BOOKMARKS),
        EVENT_ADDTO_BOOKMARKS_CANCEL_PRESSED("bookmarks_addto_cancel_selected",GROUP_BOOKMARKS),
        EVENT_ADDTO_BOOKMARKS_SAVED_PRESSED("bookmarks_addto_save_selected", GROUP_BOOKMARKS),

        EVENT_SINGLE_HISTORY_REMOVED("history_removed", GROUP_HISTORY),
        EVENT_CLEAR_DATA_PRESSED("history_clear_all_selected", GROUP_HISTORY),
        EVENT_CLEAR_DATA_DIALOG_CANCEL_PRESSED("history_clear_browsing_dialog_cancel_selected", GROUP_HISTORY),
        EVENT_CLEAR_DATA_DIALOG_CLEAR_PRESSED("history_clear_browsing_dialog_save_selected", GROUP_HISTORY, "events"),
        
        NTENT_NEW_TAB_SHOWN("ntent_browser_tab_shown", GROUP_SCREENS),
        NTENT_BROWSER_SCREEN_SHOWN("ntent_browser_screen_shown", GROUP_SCREENS),
        NTENT_BOOKMARKS_SCREEN_SHOWN("ntent_bookmarks_screen_shown", GROUP_SCREENS),
        NTENT_BOOKMARKS_ADD_FOLDER_SCREEN_SHOWN ("ntent_bookmarks_add_folder_screen_shown", GROUP_SCREENS),
        NTENT_BOOKMARKS_EDIT_FOLDER_SCREEN_SHOWN ("ntent_bookmarks_edit_folder_screen_shown", GROUP_SCREENS),
        NTENT_HISTORY_SCREEN_SHOWN("ntent_history_screen_shown", GROUP_SCREENS),
        NTENT_SETTINGS_SCREEN_SHOWN("ntent_settings_screen_shown", GROUP_SCREENS),
        NTENT_PRIVACY_SCREEN_SHOWN("ntent_privacy_screen_shown", GROUP_SCREENS),
        NTENT_QUICKSTART_SCREEN_SHOWN("ntent_quickstart_screen_shown", GROUP_SCREENS),
        NTENT_QUICKSTART_ADD_URL_SCREEN_SHOWN("ntent_quickstart_add_url_screen_shown", GROUP_SCREENS),
        NTENT_ADD_TO_BOOKMARKS_SCREEN_SHOWN("ntent_addto_bookmarks_screen_shown",GROUP_SCREENS),
        NTENT_ADD_EDIT_FOLDER_SCREEN_SHOWN("ntent_addto_folders_screen_shown", GROUP_SCREENS),


        EVENT_SHARE_APP_PRESSED("share_selected", GROUP_SHARE, "app"),

        EVENT_CHECKMARK_PRESSED("settings_setting", GROUP_SETTINGS, "title", "value"),
        EVENT_PRIVACY_PRESSED("settings_privacy_button_selected", GROUP_SETTINGS),

        EVENT_URL_PRESSED("quickstart_url_selected", GROUP_QUICKSTART),

        EVENT_ADD_URL_SAVE_PRESSED("quickstart_add_url_save_selected",GROUP_QUICKSTART_EDIT),
        EVENT_ADD_QUICKSTART_TEXTBOX_TAPPED("quickstart_textbox_tapped", GROUP_QUICKSTART_EDIT, "textbox_type"),
        EVENT_CHOOSE_HISTORY_PRESSED("quickstart_choose_history_selected", GROUP_QUICKSTART_EDIT),
        EVENT_ADD_URL_CANCEL_PRESSED("quickstart_add_url_cancel_selected",GROUP_QUICKSTART_EDIT),
        EVENT_DELETE_QUICKSTART_ENTRY("quickstart_delete_entry",GROUP_QUICKSTART_EDIT),

        EVENT_NEWTAB_PRESSED("recents_newtab_selected", GROUP_RECENTS),
        EVENT_ICOGNITO_PRESSED("recents_incognito_selected", GROUP_RECENTS),

        /**
         * Like every constant with keys of its own, this one gets properties only through
         * addProperty; passed directly, its list is empty.
         */
        EVENT_DATA_USED("data_used", GROUP_SETTINGS, "data_bytes");

        private final String mKey;
        /**
         * Public and not final, so code elsewhere can reassign it; getGroup and every event from
         * addProperty read it when called rather than keeping a copy.
         */
        public String mGroup;
        /**
         * Created only when the key array is non-null and never filled, so getProperties on a
         * constant gives an empty list.
         */
        private List mProperties;
        /**
         * A fixed-size list over the constructor's key array, in declaration order.
         */
        private List mPropertyKeys;

        /**
         * With no keys passed, the varargs array would be empty and addProperty would add nothing
         * for any input; the one-element null array keeps the list at size one.
         */
        Analytics(String key, String group) {
            this(key, group, new String[]{null});
        }

        Analytics(String key, String group, String... allPropertyKeys) {
            mKey = key;
            mGroup = group;

            // Null only when a caller passes a null array explicitly; then both lists stay null,
            // getProperties returns null and addProperty skips its loop.
            if (allPropertyKeys != null) {
                mPropertyKeys = Arrays.asList(allPropertyKeys);
                mProperties = new ArrayList();
            }
        }

        /**
         * Values are matched to keys by position and are only added when the counts are equal. For
         * example, with keys "incognito" and "normal", addProperty("3", "5") adds two properties.
         * Passing one or three values adds nothing, with no error. Events with no keys of their
         * own hold a single null key, so one value does pass the size check and is stored under
         * that null key. Returns an event with this key and group and a list of its own, so that
         * it can be chained before logging.
         */
        public final AnalyticsInfo addProperty(String... allPropertyValues) {
            // Created before the size check, so a call with the wrong number of values still
            // returns an event, with an empty list.
            final List properties = new ArrayList();
            // Every constant declared above has a non-empty key list, so a null values array
            // reaches .length here and throws.
            if (mPropertyKeys != null && !mPropertyKeys.isEmpty() && mPropertyKeys.size() == allPropertyValues.length) {
                for (int i = 0; i < mPropertyKeys.size(); i++) {
                    // The raw list forces the cast; key i is paired with value i through
                    // AnalyticsEvent.getProperty.
                    properties.add(AnalyticsEvent.getProperty((String) mPropertyKeys.get(i), allPropertyValues[i]));
                }
            }

            // The anonymous event keeps a reference to this constant and to the local list, so its
            // key and group follow the constant while its properties stay its own.
            return new AnalyticsInfo() {
                @Override
                public String getKey() {
                    return mKey;
                }

                @Override
                public List getProperties() {
                    return properties;
                }

                @Override
                public String getGroup() {
                    return mGroup;
                }
            };
        }

        @Override
        public final String getKey() {
            return mKey;
        }

        @Override
        public final List getProperties() {
            // The constant's own list, which addProperty leaves empty.
            return mProperties;
        }

        @Override
        public final String getGroup() {
            return mGroup;
        }
    }

    /**
     * The shape read by the storage path: AnalyticsEventRunnable takes the key, group and property
     * list from it and hands them to addToAnalyticsTable.
     */
    public interface AnalyticsInfo {

        String getKey();

        List getProperties();

        String getGroup();
    }
}
