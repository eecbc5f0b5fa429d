package com.fennenex.browser;

/**
 * Menu resources use type byte 0x14: 2132017152 is 0x7F140000. Values are inlined into callers
 * like the other constants.
 */
public final class R$menu {
    public static final int chrome_context_menu = 2132017152;
    public static final int custom_tabs_menu = 2132017153;
    public static final int eb_action_bar_menu = 2132017154;
    public static final int main_menu = 2132017155;
    public static final int select_action_menu = 2132017156;
    public static final int share_menu = 2132017157;
    public static final int textselectionmenu = 2132017158;
    public static final int website_preferences_menu = 2132017159;
}
