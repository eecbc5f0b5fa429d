package com.fennenex.browser;

/**
 * Mipmap type byte is 0x03: 2130903040 is 0x7F030000. Entries are indexed 0 to 6 alphabetically.
 */
public final class R$mipmap {
    public static final int app_icon = 2130903040;
    public static final int app_shortcut_icon = 2130903041;
    public static final int bookmark_shortcut_icon = 2130903042;
    public static final int bookmark_widget_bg = 2130903043;
    public static final int bookmark_widget_bg_highlights = 2130903044;
    public static final int ic_launcher = 2130903045;
    public static final int incognito_app_icon = 2130903046;
}
