package com.fennenex.browser;

/**
 * Color resource ids.
 */
public final class R$color {
    /**
     * These ints are lookup keys for resources, not ARGB color values. Resolve one through the
     * resource APIs before drawing with it. Passing it straight to a setter that expects a color
     * int paints an unrelated color without any error.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131427598;
    public static final int abc_background_cache_hint_selector_material_light = 2131427599;
    public static final int abc_input_method_navigation_guard = 2131427441;
    public static final int abc_primary_text_disable_only_material_dark = 2131427600;
    public static final int abc_primary_text_disable_only_material_light = 2131427601;
    /**
     * Because the fields are static final int constants, the Java compiler copies their values
     * into every class that uses them. If a value here changes, every class that refers to it must
     * be rebuilt, or it keeps the old id.
     */
    public static final int abc_primary_text_material_dark = 2131427602;
    public static final int abc_primary_text_material_light = 2131427603;
    public static final int abc_search_url_text = 2131427604;
    public static final int abc_search_url_text_normal = 2131427438;
    public static final int abc_search_url_text_pressed = 2131427440;
    public static final int abc_search_url_text_selected = 2131427439;
    public static final int abc_secondary_text_material_dark = 2131427605;
    public static final int abc_secondary_text_material_light = 2131427606;
    public static final int accent_material_dark = 2131427453;
    public static final int accent_material_light = 2131427452;
    public static final int accessibility_close_undo_text = 2131427519;
    public static final int accessibility_tab_switcher_list_item = 2131427518;
    public static final int activity_title_background = 2131427369;
    public static final int app_banner_install_button_bg = 2131427522;
    public static final int background_add_folder = 2131427364;
    public static final int background_bookmarks = 2131427363;
    public static final int background_browser = 2131427365;
    public static final int background_floating_material_dark = 2131427444;
    public static final int background_floating_material_light = 2131427445;
    public static final int background_material_dark = 2131427442;
    public static final int background_material_light = 2131427443;
    public static final int background_popup_menu_gray = 2131427368;
    public static final int background_quick_start_add_page = 2131427367;
    public static final int background_search_history = 2131427366;
    public static final int background_settings = 2131427362;
    /**
     * The fields are listed alphabetically by name, while entry indexes follow a separate order,
     * so neighbouring lines can have unrelated ids. Don't use source position to infer an id, and
     * don't assume ids grow in line order.
     */
    public static final int black = 2131427331;
    public static final int black_30 = 2131427332;
    public static final int black_86 = 2131427333;
    public static final int blue_mode_tint = 2131427607;
    public static final int bookmark_folder_row_deselected = 2131427406;
    public static final int bookmark_folder_row_selected = 2131427405;
    public static final int bookmark_row_background = 2131427389;
    public static final int bottom_bar_button_disabled = 2131427398;
    public static final int bottom_bar_button_enabled = 2131427397;
    public static final int bottom_bar_view_trash_background = 2131427372;
    public static final int bright_foreground_disabled_material_dark = 2131427462;
    public static final int bright_foreground_disabled_material_light = 2131427463;
    public static final int bright_foreground_inverse_material_dark = 2131427464;
    public static final int bright_foreground_inverse_material_light = 2131427465;
    public static final int bright_foreground_material_dark = 2131427460;
    public static final int bright_foreground_material_light = 2131427461;
    public static final int button_clear_data = 2131427379;
    public static final int button_material_dark = 2131427454;
    public static final int button_material_light = 2131427455;
    public static final int cast_media_controller_text = 2131427498;
    public static final int clear_browsing_background = 2131427382;
    public static final int clear_search_background = 2131427383;
    public static final int color_picker_background_color = 2131427500;
    public static final int color_picker_border_color = 2131427499;
    public static final int common_action_bar_splitter = 2131427424;
    public static final int common_signin_btn_dark_text_default = 2131427415;
    public static final int common_signin_btn_dark_text_disabled = 2131427417;
    public static final int common_signin_btn_dark_text_focused = 2131427418;
    public static final int common_signin_btn_dark_text_pressed = 2131427416;
    public static final int common_signin_btn_default_background = 2131427423;
    public static final int common_signin_btn_light_text_default = 2131427419;
    public static final int common_signin_btn_light_text_disabled = 2131427421;
    public static final int common_signin_btn_light_text_focused = 2131427422;
    public static final int common_signin_btn_light_text_pressed = 2131427420;
    public static final int common_signin_btn_text_dark = 2131427608;
    public static final int common_signin_btn_text_light = 2131427609;
    public static final int compositor_tab_title_bar_shadow = 2131427551;
    public static final int compositor_tab_title_bar_shadow_incognito = 2131427552;
    public static final int compositor_tab_title_bar_text = 2131427549;
    public static final int compositor_tab_title_bar_text_incognito = 2131427550;
    public static final int connection_info_popup_reset_cert_decisions_button = 2131427523;
    public static final int connection_info_popup_text = 2131427524;
    public static final int contextual_search_promo_background_color = 2131427568;
    public static final int contextual_search_promo_text_color = 2131427567;
    public static final int dark_action_bar_color = 2131427512;
    public static final int dark_mode_tint = 2131427610;
    public static final int data_reduction_chart_background_color = 2131427548;
    public static final int data_reduction_compressed_color = 2131427546;
    public static final int data_reduction_original_color = 2131427547;
    public static final int default_primary_color = 2131427505;
    public static final int default_text_color = 2131427504;
    public static final int dim_foreground_disabled_material_dark = 2131427468;
    public static final int dim_foreground_disabled_material_light = 2131427469;
    public static final int dim_foreground_material_dark = 2131427466;
    public static final int dim_foreground_material_light = 2131427467;
    public static final int distilled_page_prefs_selected = 2131427540;
    public static final int distilled_page_prefs_unselected = 2131427541;
    public static final int divider = 2131427381;
    public static final int dropdown_dark_divider_color = 2131427502;
    public static final int dropdown_divider_color = 2131427501;
    public static final int eb_drawer_text_color = 2131427611;
    public static final int edit_delete_background = 2131427384;
    public static final int edit_text_hint = 2131427404;
    public static final int enhanced_bookmark_app_bar_shadow_color = 2131427592;
    public static final int enhanced_bookmark_appbar_background = 2131427596;
    public static final int enhanced_bookmark_detail_section = 2131427591;
    public static final int enhanced_bookmark_detail_text = 2131427590;
    public static final int enhanced_bookmark_drawer_selected_background_color = 2131427593;
    public static final int enhanced_bookmark_icon_background_color = 2131427595;
    public static final int enhanced_bookmark_list_item_highlight_color = 2131427594;
    public static final int error_color = 2131427496;
    public static final int error_page_background = 2131427410;
    public static final int error_page_text_color = 2131427411;
    public static final int expandable_group_dark_gray = 2131427545;
    public static final int explanation_text_color = 2131427510;
    public static final int fab_stroke_end_inner_color = 2131427492;
    public static final int fab_stroke_end_outer_color = 2131427491;
    public static final int fab_stroke_top_inner_color = 2131427490;
    public static final int fab_stroke_top_outer_color = 2131427489;
    public static final int find_in_page_failed_results_status_color = 2131427585;
    public static final int find_in_page_query_color = 2131427581;
    public static final int find_in_page_query_white_color = 2131427582;
    public static final int find_in_page_results_status_color = 2131427583;
    public static final int find_in_page_results_status_white_color = 2131427584;
    public static final int find_result_bar_active_border_color = 2131427580;
    public static final int find_result_bar_active_color = 2131427579;
    public static final int find_result_bar_background_border_color = 2131427576;
    public static final int find_result_bar_background_color = 2131427575;
    public static final int find_result_bar_result_border_color = 2131427578;
    public static final int find_result_bar_result_color = 2131427577;
    public static final int float_label = 2131427612;
    public static final int folder_row_background = 2131427390;
    public static final int fragment_add_page_background = 2131427371;
    public static final int fragment_add_page_title_background = 2131427370;
    public static final int fragment_bookmark_background = 2131427373;
    public static final int fragment_bookmark_list_background = 2131427374;
    public static final int fragment_bookmark_list_background_selected = 2131427375;
    public static final int fragment_folder_background = 2131427376;
    public static final int fragment_folder_list_background = 2131427377;
    public static final int fragment_two_button_background = 2131427378;
    public static final int fre_light_text_color = 2131427554;
    public static final int fre_text_color = 2131427553;
    public static final int fre_title_color = 2131427555;
    /**
     * The numeric suffixes on these names are part of the identifiers only. The code does not
     * derive any value from them, so renaming a field has no effect on its id.
     */
    public static final int gray_0901 = 2131427334;
    public static final int gray_1019 = 2131427335;
    public static final int gray_1333 = 2131427336;
    public static final int gray_1568 = 2131427337;
    public static final int gray_2000 = 2131427338;
    public static final int gray_2000_20 = 2131427339;
    public static final int gray_2705 = 2131427340;
    public static final int gray_3529 = 2131427350;
    public static final int gray_4000 = 2131427341;
    public static final int gray_5440 = 2131427342;
    public static final int gray_6000 = 2131427343;
    public static final int gray_6000_20 = 2131427344;
    public static final int gray_7333 = 2131427345;
    public static final int gray_8627 = 2131427351;
    public static final int gray_8666 = 2131427346;
    public static final int gray_9294 = 2131427347;
    public static final int gray_9333 = 2131427348;
    public static final int highlighted_text_material_dark = 2131427472;
    public static final int highlighted_text_material_light = 2131427473;
    public static final int hint_foreground_material_dark = 2131427470;
    public static final int hint_foreground_material_light = 2131427471;
    public static final int illustration_background_color = 2131427566;
    public static final int incognito_gray = 2131427352;
    public static final int incognito_primary_color = 2131427572;
    public static final int infobar_accent_blue = 2131427515;
    public static final int infobar_background = 2131427513;
    public static final int infobar_background_separator = 2131427514;
    public static final int infobar_tertiary_button_text = 2131427516;
    public static final int input_underline_color = 2131427508;
    public static final int input_underline_error_color = 2131427509;
    public static final int keyboard_accessory_suggestion_background_color = 2131427503;
    public static final int light_active_color = 2131427507;
    public static final int light_background_color = 2131427586;
    public static final int light_mode_tint = 2131427613;
    public static final int light_normal_color = 2131427506;
    public static final int link_text_material_dark = 2131427474;
    public static final int link_text_material_light = 2131427475;
    public static final int locationbar_light_hint_text = 2131427573;
    public static final int locationbar_light_selection_color = 2131427574;
    public static final int material_blue_grey_800 = 2131427486;
    public static final int material_blue_grey_900 = 2131427487;
    public static final int material_blue_grey_950 = 2131427488;
    public static final int material_deep_teal_200 = 2131427484;
    public static final int material_deep_teal_500 = 2131427485;
    public static final int menu_row_background = 2131427399;
    public static final int naked_purple = 2131427349;
    public static final int ntp_bg = 2131427558;
    public static final int ntp_bg_incognito = 2131427559;
    public static final int ntp_list_header_subtext = 2131427564;
    public static final int ntp_list_header_subtext_active = 2131427565;
    public static final int ntp_list_header_text = 2131427563;
    public static final int ntp_list_item_text = 2131427562;
    public static final int ntp_most_visited_bg = 2131427561;
    public static final int ntp_most_visited_text = 2131427560;
    public static final int omnibar_search_color = 2131427386;
    public static final int omnibar_search_color_hint = 2131427387;
    public static final int opt_out_text_color = 2131427597;
    public static final int overflow_menu_text = 2131427388;
    public static final int password_generation_divider_color = 2131427542;
    public static final int password_generation_link_text_color = 2131427543;
    public static final int pref_accent_color = 2131427544;
    public static final int primary_dark_material_dark = 2131427448;
    public static final int primary_dark_material_light = 2131427449;
    public static final int primary_material_dark = 2131427446;
    public static final int primary_material_light = 2131427447;
    public static final int primary_text_default_material_dark = 2131427478;
    public static final int primary_text_default_material_light = 2131427476;
    public static final int primary_text_disabled_material_dark = 2131427482;
    public static final int primary_text_disabled_material_light = 2131427480;
    public static final int progress_bar_background = 2131427570;
    public static final int progress_bar_background_white = 2131427571;
    public static final int progress_bar_foreground = 2131427569;
    public static final int quick_start_background = 2131427412;
    public static final int quick_start_item_color_unknown = 2131427413;
    public static final int quick_start_item_text_color = 2131427407;
    public static final int reader_mode_header_bg = 2131427587;
    public static final int ripple_material_dark = 2131427450;
    public static final int ripple_material_light = 2131427451;
    public static final int sad_tab_body_text_color = 2131427557;
    public static final int sad_tab_header_text_color = 2131427556;
    public static final int search_history_clear_disabled = 2131427393;
    public static final int search_history_clear_enabled = 2131427392;
    public static final int search_history_row_background = 2131427391;
    public static final int secondary_text_default_material_dark = 2131427479;
    public static final int secondary_text_default_material_light = 2131427477;
    public static final int secondary_text_disabled_material_dark = 2131427483;
    public static final int secondary_text_disabled_material_light = 2131427481;
    public static final int setting_row_item_background = 2131427395;
    public static final int setting_row_privacy_background = 2131427396;
    public static final int shadow_end_color = 2131427495;
    public static final int shadow_mid_color = 2131427494;
    public static final int shadow_start_color = 2131427493;
    public static final int share_dialog_background = 2131427385;
    public static final int share_row_background = 2131427394;
    public static final int snackbar_background_color = 2131427497;
    public static final int snackbar_button_color = 2131427614;
    public static final int style_gray = 2131427353;
    public static final int suggestion_item_history_background = 2131427408;
    public static final int suggestion_item_search_background = 2131427409;
    public static final int switch_thumb_disabled_material_dark = 2131427458;
    public static final int switch_thumb_disabled_material_light = 2131427459;
    public static final int switch_thumb_material_dark = 2131427615;
    public static final int switch_thumb_material_light = 2131427616;
    public static final int switch_thumb_normal_material_dark = 2131427456;
    public static final int switch_thumb_normal_material_light = 2131427457;
    public static final int tab_back = 2131427520;
    public static final int tab_back_incognito = 2131427521;
    public static final int tab_switcher_background = 2131427517;
    public static final int terms_screen_background = 2131427414;
    public static final int text_clear_data = 2131427380;
    public static final int text_color = 2131427356;
    public static final int text_color_disabled = 2131427359;
    public static final int text_color_inverted = 2131427358;
    public static final int text_color_left_button = 2131427361;
    public static final int text_color_terms = 2131427360;
    public static final int text_color_title = 2131427357;
    public static final int text_highlight_color = 2131427511;
    public static final int theme_accent = 2131427354;
    public static final int theme_accent_contrast = 2131427355;
    public static final int two_button_left_disabled = 2131427401;
    public static final int two_button_left_enabled = 2131427400;
    public static final int two_button_right_disabled = 2131427403;
    public static final int two_button_right_enabled = 2131427402;
    public static final int url_emphasis_default_text = 2131427538;
    public static final int url_emphasis_domain_and_registry = 2131427536;
    public static final int url_emphasis_light_default_text = 2131427539;
    public static final int url_emphasis_light_domain_and_registry = 2131427537;
    public static final int url_emphasis_light_non_emphasized_text = 2131427535;
    public static final int url_emphasis_non_emphasized_text = 2131427534;
    public static final int url_emphasis_start_scheme_ev_secure = 2131427532;
    public static final int url_emphasis_start_scheme_secure = 2131427533;
    public static final int url_emphasis_start_scheme_security_error = 2131427531;
    public static final int url_emphasis_start_scheme_security_warning = 2131427530;
    public static final int wallet_bright_foreground_disabled_holo_light = 2131427430;
    public static final int wallet_bright_foreground_holo_dark = 2131427425;
    public static final int wallet_bright_foreground_holo_light = 2131427431;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131427427;
    public static final int wallet_dim_foreground_holo_dark = 2131427426;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131427429;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131427428;
    public static final int wallet_highlighted_text_holo_dark = 2131427435;
    public static final int wallet_highlighted_text_holo_light = 2131427434;
    public static final int wallet_hint_foreground_holo_dark = 2131427433;
    public static final int wallet_hint_foreground_holo_light = 2131427432;
    public static final int wallet_holo_blue_light = 2131427436;
    public static final int wallet_link_text_light = 2131427437;
    public static final int wallet_primary_text_holo_light = 2131427617;
    /**
     * The largest value in the class is 2131427618, which is entry 290 (0x7F0B0122). All ids here
     * therefore lie in 0x7F0B0000 to 0x7F0B0122.
     */
    public static final int wallet_secondary_text_holo_dark = 2131427618;
    public static final int webapp_url_bar_bg = 2131427588;
    public static final int webapp_url_bar_separator = 2131427589;
    public static final int website_settings_connection_broken_leading_text = 2131427527;
    public static final int website_settings_popup_button_text = 2131427526;
    public static final int website_settings_popup_permission_spinner_text = 2131427528;
    public static final int website_settings_popup_text = 2131427525;
    public static final int website_settings_popup_text_link = 2131427529;
    /**
     * This field has the smallest value in the class, 2131427328 = 0x7F0B0000, which is entry 0 of
     * the type. Subtracting it from any other id here gives that id's entry index. For example,
     * 2131427331 − 2131427328 = 3 for black.
     */
    public static final int white = 2131427328;
    public static final int white_20 = 2131427329;
    public static final int white_40 = 2131427330;
}
