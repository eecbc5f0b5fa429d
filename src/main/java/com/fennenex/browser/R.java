package com.fennenex.browser;

/** Resource ids of this package, one nested class per resource type. */
public final class R {
/**
 * Bool type byte is 0x0a: 2131361792 is 0x7F0A0000. Pinned in res/values/public.xml.
 */
public static final class bool {
    public static final int is_debug = 2131361792;
}

/**
 * Color resource ids.
 */
public static final class color {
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

/**
 * Each constant is an Android resource ID, not a size. Resolve it with Resources.getDimension,
 * getDimensionPixelSize or getDimensionPixelOffset to get the value for the current screen density
 * and configuration. An ID follows the 0xPPTTEEEE layout: package byte, type byte, then entry
 * index. Every ID here shares the prefix 0x7F0C, so all dimens live under one type byte. For
 * example, ntent_font_size_x_small = 2131492864 = 0x7F0C0000 is entry 0 of that type. The fields
 * are sorted by name, not by ID, so neighbouring lines do not have adjacent indices. The resource
 * build tool assigns these values, and a resource build may renumber them. Never persist an ID or
 * compare it across builds.
 */
public static final class dimen {
  /**
   * These are static final int compile-time constants, so javac copies the number into every class
   * that reads them. Code compiled against an older copy of this class keeps the old number until
   * it is recompiled.
   */
  public static final int abc_action_bar_content_inset_material = 2131492919;
  
  public static final int abc_action_bar_default_height_material = 2131492917;
  
  public static final int abc_action_bar_default_padding_material = 2131492918;
  
  public static final int abc_action_bar_icon_vertical_padding_material = 2131492922;
  
  public static final int abc_action_bar_navigation_padding_start_material = 2131492920;
  
  public static final int abc_action_bar_overflow_padding_end_material = 2131492921;
  
  public static final int abc_action_bar_overflow_padding_start_material = 2131492926;
  
  public static final int abc_action_bar_progress_bar_size = 2131492884;
  
  public static final int abc_action_bar_stacked_max_height = 2131492883;
  
  public static final int abc_action_bar_stacked_tab_max_width = 2131492882;
  
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131492924;
  
  public static final int abc_action_bar_subtitle_top_margin_material = 2131492923;
  
  public static final int abc_action_button_min_height_material = 2131492929;
  
  public static final int abc_action_button_min_width_material = 2131492928;
  
  public static final int abc_action_button_min_width_overflow_material = 2131492927;
  
  public static final int abc_alert_dialog_button_bar_height = 2131492908;
  
  public static final int abc_button_inset_horizontal_material = 2131492896;
  
  public static final int abc_button_inset_vertical_material = 2131492895;
  
  public static final int abc_button_padding_horizontal_material = 2131492898;
  
  public static final int abc_button_padding_vertical_material = 2131492897;
  
  public static final int abc_config_prefDialogWidth = 2131492881;
  
  public static final int abc_control_corner_material = 2131492901;
  
  public static final int abc_control_inset_material = 2131492899;
  
  public static final int abc_control_padding_material = 2131492900;
  
  public static final int abc_dialog_list_padding_vertical_material = 2131492909;
  
  public static final int abc_dialog_min_width_major = 2131492910;
  
  public static final int abc_dialog_min_width_minor = 2131492911;
  
  public static final int abc_dialog_padding_material = 2131492906;
  
  public static final int abc_dialog_padding_top_material = 2131492907;
  
  /**
   * Although listed under dimen, this and the other alpha entries may hold plain floats. Read them
   * with Resources.getValue into a TypedValue rather than as a pixel size, so the value is not
   * scaled by density.
   */
  public static final int abc_disabled_alpha_material_dark = 2131492947;
  
  public static final int abc_disabled_alpha_material_light = 2131492946;
  
  public static final int abc_dropdownitem_icon_width = 2131492890;
  
  public static final int abc_dropdownitem_text_padding_left = 2131492888;
  
  public static final int abc_dropdownitem_text_padding_right = 2131492889;
  
  public static final int abc_edit_text_inset_bottom_material = 2131492904;
  
  public static final int abc_edit_text_inset_horizontal_material = 2131492902;
  
  public static final int abc_edit_text_inset_top_material = 2131492903;
  
  public static final int abc_floating_window_z = 2131492945;
  
  public static final int abc_list_item_padding_horizontal_material = 2131492925;
  
  public static final int abc_panel_menu_list_width = 2131492885;
  
  public static final int abc_search_view_preferred_width = 2131492887;
  
  public static final int abc_search_view_text_min_width = 2131492886;
  
  public static final int abc_switch_padding = 2131492905;
  
  public static final int abc_text_size_body_1_material = 2131492939;
  
  public static final int abc_text_size_body_2_material = 2131492938;
  
  public static final int abc_text_size_button_material = 2131492941;
  
  public static final int abc_text_size_caption_material = 2131492940;
  
  public static final int abc_text_size_display_1_material = 2131492933;
  
  public static final int abc_text_size_display_2_material = 2131492932;
  
  public static final int abc_text_size_display_3_material = 2131492931;
  
  public static final int abc_text_size_display_4_material = 2131492930;
  
  public static final int abc_text_size_headline_material = 2131492934;
  
  public static final int abc_text_size_large_material = 2131492942;
  
  public static final int abc_text_size_medium_material = 2131492943;
  
  public static final int abc_text_size_menu_material = 2131492937;
  
  public static final int abc_text_size_small_material = 2131492944;
  
  public static final int abc_text_size_subhead_material = 2131492936;
  
  public static final int abc_text_size_subtitle_material_toolbar = 2131492916;
  
  public static final int abc_text_size_title_material = 2131492935;
  
  public static final int abc_text_size_title_material_toolbar = 2131492915;
  
  public static final int accessibility_tab_height = 2131492989;
  
  public static final int account_chooser_infobar_item_height = 2131493047;
  
  public static final int app_banner_icon_size = 2131493016;
  
  public static final int app_banner_icon_spacing = 2131493017;
  
  public static final int appbar_elevation = 2131492973;
  
  public static final int auto_scroll_full_velocity = 2131493010;
  
  public static final int autofill_card_unmask_tooltip_horizontal_padding = 2131493058;
  
  public static final int autofill_card_unmask_tooltip_vertical_padding = 2131493059;
  
  public static final int badge_border_size = 2131493046;
  
  public static final int badge_radius = 2131493045;
  
  public static final int badged_user_picture_height = 2131493043;
  
  public static final int badged_user_picture_width = 2131493044;
  
  public static final int bookmark_folder_min_height = 2131493121;
  
  public static final int bookmark_folder_text_size = 2131493122;
  
  public static final int border_texture_title_fade = 2131493004;
  
  public static final int bubble_tip_margin = 2131493034;
  
  public static final int color_button_height = 2131492975;
  
  public static final int color_picker_gradient_margin = 2131492974;
  
  public static final int compositor_button_slop = 2131493041;
  
  public static final int compositor_tab_title_bar_shadow_x_offset = 2131493035;
  
  public static final int compositor_tab_title_bar_shadow_x_offset_incognito = 2131493037;
  
  public static final int compositor_tab_title_bar_shadow_y_offset = 2131493036;
  
  public static final int compositor_tab_title_bar_shadow_y_offset_incognito = 2131493038;
  
  public static final int compositor_tab_title_favicon_size = 2131493040;
  
  public static final int compositor_tab_title_text_size = 2131493039;
  
  public static final int config_min_scaling_span = 2131492978;
  
  public static final int config_min_scaling_touch_major = 2131492979;
  
  public static final int connection_info_padding_thin = 2131492982;
  
  public static final int connection_info_padding_wide = 2131492981;
  
  public static final int contextual_search_bar_height = 2131493018;
  
  public static final int contextual_search_text_size = 2131493019;
  
  public static final int control_container_height = 2131493065;
  
  public static final int custom_tabs_control_container_height = 2131493066;
  
  public static final int custom_tabs_title_text_size = 2131493147;
  
  public static final int custom_tabs_toolbar_maxWidth = 2131493142;
  
  public static final int custom_tabs_toolbar_vertical_padding = 2131493143;
  
  public static final int custom_tabs_url_text_size = 2131493146;
  
  public static final int data_reduction_promo_screen_height = 2131493029;
  
  public static final int data_reduction_promo_screen_width = 2131493028;
  
  public static final int data_usage_chart_height = 2131493027;
  
  public static final int dialog_fixed_height_major = 2131492893;
  
  public static final int dialog_fixed_height_minor = 2131492894;
  
  public static final int dialog_fixed_width_major = 2131492891;
  
  public static final int dialog_fixed_width_minor = 2131492892;
  
  public static final int dialog_padding_sides = 2131493063;
  
  public static final int dialog_padding_top = 2131493062;
  
  /**
   * This entry is distinct from abc_disabled_alpha_material_dark above. The two IDs differ
   * (2131492880 vs 2131492947), so switching between them selects a different resource, even if
   * the values match.
   */
  public static final int disabled_alpha_material_dark = 2131492880;
  
  public static final int disabled_alpha_material_light = 2131492879;
  
  public static final int document_toolbar_menu_offset = 2131493096;
  
  public static final int dropdown_item_divider_height = 2131492977;
  
  public static final int dropdown_item_height = 2131492976;
  
  public static final int enhanced_bookmark_drawer_drawable_padding = 2131493141;
  
  public static final int enhanced_bookmark_folder_item_left = 2131493139;
  
  public static final int enhanced_bookmark_item_corner_radius = 2131493134;
  
  public static final int enhanced_bookmark_item_icon_size = 2131493136;
  
  public static final int enhanced_bookmark_item_icon_text_size = 2131493135;
  
  public static final int enhanced_bookmark_item_min_icon_size = 2131493137;
  
  public static final int enhanced_bookmark_item_popup_width = 2131493138;
  
  public static final int enhanced_bookmark_minimum_dialog_size_tablet = 2131493140;
  
  public static final int even_out_scrolling = 2131492996;
  
  public static final int fab_border_width = 2131492953;
  
  public static final int fab_content_size = 2131492950;
  
  public static final int fab_elevation = 2131492948;
  
  public static final int fab_size_mini = 2131492952;
  
  public static final int fab_size_normal = 2131492951;
  
  public static final int fab_translation_z_pressed = 2131492949;
  
  public static final int filler_view_height = 2131492871;
  
  public static final int find_in_page_popup_height = 2131493080;
  
  public static final int find_in_page_popup_margin_end = 2131493081;
  
  public static final int find_in_page_popup_width = 2131493079;
  
  public static final int find_in_page_separator_width = 2131493078;
  
  public static final int find_result_bar_active_min_height = 2131493074;
  
  public static final int find_result_bar_draw_width = 2131493072;
  
  public static final int find_result_bar_min_gap_between_stacks = 2131493076;
  
  public static final int find_result_bar_result_min_height = 2131493073;
  
  public static final int find_result_bar_stacked_result_height = 2131493077;
  
  public static final int find_result_bar_touch_width = 2131493071;
  
  public static final int find_result_bar_vertical_padding = 2131493075;
  
  public static final int fre_button_padding = 2131493048;
  
  public static final int fre_button_text_size = 2131493051;
  
  public static final int fre_checkmark_size = 2131493055;
  
  public static final int fre_image_carousel_height = 2131493054;
  
  public static final int fre_image_carousel_width = 2131493053;
  
  public static final int fre_margin = 2131493049;
  
  public static final int fre_normal_text_size = 2131493052;
  
  public static final int fre_title_text_size = 2131493050;
  
  public static final int fre_tos_checkbox_padding = 2131493056;
  
  public static final int gap_spacing = 2131492876;
  
  public static final int icon_most_visited_icon_size = 2131493113;
  
  public static final int icon_most_visited_layout_bleed = 2131493108;
  
  public static final int icon_most_visited_layout_max_width = 2131493105;
  
  public static final int icon_most_visited_layout_no_logo_padding_top = 2131493107;
  
  public static final int icon_most_visited_layout_padding_top = 2131493106;
  
  public static final int icon_most_visited_max_horizontal_spacing = 2131493111;
  
  public static final int icon_most_visited_min_horizontal_spacing = 2131493110;
  
  public static final int icon_most_visited_tile_width = 2131493112;
  
  public static final int icon_most_visited_vertical_spacing = 2131493109;
  
  public static final int infobar_icon_size = 2131493015;
  
  public static final int infobar_margin = 2131493013;
  
  public static final int infobar_min_width = 2131493012;
  
  public static final int infobar_text_size = 2131493011;
  
  public static final int infobar_touch_target_height = 2131493014;
  
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131492877;
  
  public static final int link_preview_overlay_radius = 2131492980;
  
  public static final int location_bar_icon_width = 2131493094;
  
  public static final int location_bar_incognito_badge_padding = 2131493089;
  
  public static final int location_bar_margin_bottom = 2131493086;
  
  public static final int location_bar_margin_top = 2131493085;
  
  public static final int location_bar_url_text_size = 2131493088;
  
  public static final int menu_footer_height = 2131493148;
  
  public static final int menu_negative_software_vertical_offset = 2131493008;
  
  public static final int menu_vertical_fade_distance = 2131493009;
  
  public static final int menu_width = 2131493007;
  
  public static final int min_spacing = 2131492994;
  
  public static final int min_toolbar_icon_side_padding = 2131493145;
  
  public static final int min_touch_target_size = 2131493026;
  
  public static final int most_visited_bg_corner_radius = 2131493102;
  
  public static final int most_visited_favicon_size = 2131493101;
  
  public static final int most_visited_spacing = 2131493097;
  
  public static final int most_visited_three_column_min_width = 2131493104;
  
  public static final int most_visited_thumbnail_height = 2131493100;
  
  public static final int most_visited_thumbnail_width = 2131493099;
  
  public static final int most_visited_tile_width = 2131493098;
  
  public static final int most_visited_two_column_min_width = 2131493103;
  
  public static final int mr_media_route_controller_art_max_height = 2131492878;
  
  public static final int navigation_elevation = 2131492955;
  
  public static final int navigation_icon_padding = 2131492956;
  
  public static final int navigation_icon_size = 2131492957;
  
  public static final int navigation_max_width = 2131492954;
  
  public static final int navigation_padding_bottom = 2131492960;
  
  public static final int navigation_padding_top_default = 2131492959;
  
  public static final int navigation_separator_vertical_padding = 2131492958;
  
  public static final int notification_large_icon_height = 2131492913;
  
  public static final int notification_large_icon_width = 2131492912;
  
  public static final int notification_subtext_size = 2131492914;
  
  public static final int ntent_error_page_margin_top = 2131492869;
  
  /**
   * A dimen ID resolved through getDimension yields pixels after scaling. Pass it to
   * TextView.setTextSize with TypedValue.COMPLEX_UNIT_PX, or the size gets scaled twice.
   */
  public static final int ntent_font_size_14 = 2131492865;
  
  public static final int ntent_font_size_large = 2131492868;
  
  public static final int ntent_font_size_medium = 2131492867;
  
  public static final int ntent_font_size_small = 2131492866;
  
  public static final int ntent_font_size_x_small = 2131492864;
  
  public static final int ntent_font_title_text_size = 2131492870;
  
  public static final int ntp_list_item_favicon_container_size = 2131493119;
  
  public static final int ntp_list_item_favicon_size = 2131493118;
  
  public static final int ntp_list_item_min_height = 2131493116;
  
  public static final int ntp_list_item_padding = 2131493115;
  
  public static final int ntp_list_item_text_size = 2131493117;
  
  public static final int ntp_logo_height = 2131493114;
  
  public static final int ntp_shadow_height = 2131493120;
  
  public static final int omnibox_suggestion_answer_height = 2131493091;
  
  public static final int omnibox_suggestion_height = 2131493090;
  
  public static final int omnibox_suggestion_list_padding_bottom = 2131493093;
  
  public static final int omnibox_suggestion_list_padding_top = 2131493092;
  
  public static final int over_scroll = 2131492995;
  
  public static final int over_scroll_slide = 2131492999;
  
  public static final int overflow_menu_left_padding = 2131492872;
  
  public static final int overflow_menu_row_height = 2131492874;
  
  public static final int overflow_menu_top_padding = 2131492873;
  
  public static final int overflow_menu_width = 2131492875;
  
  public static final int password_generation_divider_height = 2131493020;
  
  public static final int password_generation_horizontal_margin = 2131493022;
  
  public static final int password_generation_text_size = 2131493021;
  
  public static final int password_generation_text_vertical_margin = 2131493023;
  
  public static final int pref_autofill_field_horizontal_padding = 2131493024;
  
  public static final int pref_autofill_field_top_padding = 2131493025;
  
  public static final int reader_mode_text_size = 2131493133;
  
  public static final int recent_tabs_promo_padding = 2131493124;
  
  public static final int recent_tabs_visible_separator_padding = 2131493123;
  
  public static final int remote_notification_logo_max_height = 2131493061;
  
  public static final int remote_notification_logo_max_width = 2131493060;
  
  public static final int select_bookmark_folder_item_inc_left = 2131493070;
  
  public static final int select_bookmark_folder_item_left = 2131493069;
  
  public static final int sign_in_promo_padding_bottom = 2131493057;
  
  public static final int snackbar_action_inline_max_width = 2131492971;
  
  public static final int snackbar_background_corner_radius = 2131492966;
  
  public static final int snackbar_elevation = 2131492965;
  
  public static final int snackbar_extra_spacing_horizontal = 2131492970;
  
  public static final int snackbar_max_width = 2131492964;
  
  public static final int snackbar_min_height = 2131493125;
  
  public static final int snackbar_min_width = 2131492963;
  
  public static final int snackbar_padding_horizontal = 2131492967;
  
  public static final int snackbar_padding_vertical = 2131492968;
  
  public static final int snackbar_padding_vertical_2lines = 2131492969;
  
  public static final int snackbar_tablet_margin = 2131493127;
  
  public static final int snackbar_tablet_width = 2131493126;
  
  public static final int snackbar_text_size = 2131492972;
  
  public static final int stack_buffer_height = 2131492992;
  
  public static final int stack_buffer_width = 2131492993;
  
  public static final int stacked_tab_visible_size = 2131492991;
  
  public static final int swipe_commit_distance = 2131492990;
  
  public static final int tab_max_width = 2131492962;
  
  public static final int tab_min_width = 2131492961;
  
  public static final int tab_strip_and_toolbar_height = 2131493068;
  
  public static final int tab_strip_height = 2131493064;
  
  public static final int tab_title_favicon_end_padding = 2131493006;
  
  public static final int tab_title_favicon_start_padding = 2131493005;
  
  public static final int tablet_toolbar_end_padding = 2131493095;
  
  public static final int tabswitcher_border_frame_padding_left = 2131493000;
  
  public static final int tabswitcher_border_frame_padding_top = 2131493001;
  
  public static final int tabswitcher_border_frame_transparent_side = 2131493003;
  
  public static final int tabswitcher_border_frame_transparent_top = 2131493002;
  
  public static final int toolbar_edge_padding = 2131493087;
  
  public static final int toolbar_height_no_shadow = 2131493084;
  
  public static final int toolbar_icon_height = 2131493144;
  
  public static final int toolbar_swipe_commit_distance = 2131492998;
  
  public static final int toolbar_swipe_space_between_tabs = 2131492997;
  
  /**
   * The 1-digit and 2-digit variants are separate resources, so code picking a tab-count text size
   * must choose between the two IDs.
   */
  public static final int toolbar_tab_count_text_size_1_digit = 2131493082;
  
  public static final int toolbar_tab_count_text_size_2_digit = 2131493083;
  
  public static final int tooltip_border_width = 2131493032;
  
  public static final int tooltip_content_padding = 2131493033;
  
  public static final int tooltip_min_edge_margin = 2131493030;
  
  public static final int tooltip_top_margin = 2131493031;
  
  public static final int user_picture_size = 2131493042;
  
  public static final int webapp_control_container_height = 2131493067;
  
  public static final int website_settings_popup_button_height = 2131492984;
  
  public static final int website_settings_popup_button_margin_sides = 2131492986;
  
  public static final int website_settings_popup_button_padding_sides = 2131492985;
  
  public static final int website_settings_popup_padding_sides = 2131492983;
  
  public static final int website_settings_popup_permission_icon_size = 2131492987;
  
  public static final int website_settings_popup_permission_spinner_text_size = 2131492988;
  
  public static final int widget_column_width = 2131493131;
  
  public static final int widget_favicon_size = 2131493132;
  
  public static final int widget_horizontal_spacing = 2131493129;
  
  public static final int widget_thumbnail_height = 2131493128;
  
  public static final int widget_vertical_spacing = 2131493130;
}

/**
 * The app's drawables share type byte 0x02 with Chromium's (org.chromium.chrome.R.drawable) and
 * take entries that table leaves free. Pinned in res/values/public.xml.
 */
public static final class drawable {
    public static final int icon_settingstitle = 2130837762;
    public static final int ntent_button_add = 2130837801;
    public static final int ntent_icon_favicon = 2130837802;
    public static final int ntent_icon_food = 2130837803;
    public static final int ntent_icon_newpage = 2130837804;
    public static final int ntent_icon_ntent = 2130837805;
    public static final int ntent_icon_selected = 2130837806;
    public static final int ntent_icon_trash = 2130837807;
    public static final int ntent_icon_unselected = 2130837808;
    public static final int ntent_tabswitcher_border_frame_incognito = 2130837809;
}

/**
 * IDs in this class share the prefix 0x7F13, e.g. 2131951616 = 0x7F130000 for entry 0. The values
 * are resource IDs, not the floats themselves. Read them with Resources.getValue into a TypedValue
 * and call getFloat.
 */
public static final class floats {
  public static final int top_controls_hide_threshold = 2131951617;
  
  public static final int top_controls_show_threshold = 2131951616;
}

/**
 * 2131886080 = 0x7F120000, entry 0 of the fraction type. Read it with Resources.getFraction(id,
 * base, pbase). The result depends on the base arguments, so the stored number alone is not the
 * pivot.
 */
public static final class fraction {
  public static final int menu_animation_pivot_x = 2131886080;
}

/**
 * Holds the integer ids that code passes to view and menu lookups. Two names sharing a value would
 * make those lookups unable to tell the views apart, so every value in this class is distinct.
 */
public static final class id {
	/**
	 * A field with an initializer like this one is a compile-time constant. Callers compiled
	 * against it keep their own copy of the number, so changing it here has no effect on those
	 * callers until they are recompiled.
	 */
	public static final int OVERVIEW_MODE_MENU = 2131559117;
	public static final int PAGE_MENU = 2131559101;
	public static final int TABLET_EMPTY_MODE_MENU = 2131559120;
	public static final int account_list = 2131558572;
	public static final int action0 = 2131558864;
	public static final int action_bar = 2131558542;
	public static final int action_bar_activity_content = 2131558407;
	public static final int action_bar_black_background = 2131558807;
	public static final int action_bar_container = 2131558541;
	public static final int action_bar_root = 2131558537;
	public static final int action_bar_spinner = 2131558406;
	public static final int action_bar_subtitle = 2131558514;
	public static final int action_bar_title = 2131558513;
	public static final int action_button = 2131558680;
	public static final int action_context_bar = 2131558543;
	public static final int action_divider = 2131558868;
	public static final int action_menu_divider = 2131558409;
	public static final int action_menu_presenter = 2131558410;
	public static final int action_mode_bar = 2131558539;
	public static final int action_mode_bar_stub = 2131558538;
	public static final int action_mode_close_button = 2131558515;
	public static final int activity_chooser_view_content = 2131558516;
	public static final int addPageBookmarks = 2131558911;
	public static final int addPageFavicon = 2131558908;
	public static final int addPageQuickStart = 2131558914;
	public static final int addPageTitle = 2131558909;
	public static final int addPageUrl = 2131558910;
	/**
	 * This is a blank final, so it is not a compile-time constant. Callers read it from this class
	 * when it is initialised, which means they always see the value assigned in the static block.
	 */
	public static final int addPageView;
	public static final int add_to_homescreen_id = 2131559112;
	public static final int address_edit_text = 2131558996;
	public static final int adjust_height = 2131558443;
	public static final int adjust_width = 2131558444;
	public static final int alertTitle = 2131558526;
	public static final int all_bookmarks_menu_id = 2131559105;
	public static final int always = 2131558481;
	public static final int ampm = 2131558842;
	/**
	 * Like the other fields declared without an initializer, this one gets its value in the static
	 * block below.
	 */
	public static final int appMenuTextView;
	public static final int app_name = 2131558588;
	public static final int app_shortcut = 2131558629;
	public static final int arrow_image = 2131559050;
	public static final int art = 2131558828;
	public static final int autofill_credit_card_cancel = 2131558616;
	public static final int autofill_credit_card_delete = 2131558615;
	public static final int autofill_credit_card_editor_month_spinner = 2131558613;
	public static final int autofill_credit_card_editor_year_spinner = 2131558614;
	public static final int autofill_credit_card_save = 2131558617;
	public static final int autofill_profile_cancel = 2131558625;
	public static final int autofill_profile_delete = 2131558624;
	public static final int autofill_profile_save = 2131558626;
	public static final int autofill_profile_widget_root = 2131558619;
	public static final int back_button = 2131559040;
	public static final int background_drawable = 2131558417;
	public static final int beginning = 2131558488;
	public static final int book_now = 2131558460;
	public static final int bookmarkBottomBar = 2131558876;
	public static final int bookmarkFolderShowFolders = 2131558919;
	public static final int bookmarkNameEditText;
	public static final int bookmarkParentFolderName;
	public static final int bookmarkUrlEditText = 2131558918;
	public static final int bookmark_action_title = 2131558573;
	public static final int bookmark_button = 2131558803;
	public static final int bookmark_fields = 2131558575;
	public static final int bookmark_folder_label = 2131558580;
	public static final int bookmark_folder_list = 2131559024;
	public static final int bookmark_folder_select = 2131558581;
	public static final int bookmark_folder_structure = 2131558635;
	public static final int bookmark_image = 2131558735;
	public static final int bookmark_this_page_id = 2131559102;
	public static final int bookmark_title_input = 2131558577;
	public static final int bookmark_title_label = 2131558576;
	public static final int bookmark_url_input = 2131558579;
	public static final int bookmark_url_label = 2131558578;
	public static final int bookmarksAddFolder = 2131558882;
	public static final int bookmarksCaretIcon = 2131558880;
	public static final int bookmarksCaretTitleLayout = 2131558879;
	public static final int bookmarksFolderCaretIcon;
	public static final int bookmarksFolderListView = 2131558922;
	public static final int bookmarksFoldersTitle = 2131558957;
	public static final int bookmarksListView = 2131558884;
	public static final int bookmarksTitle = 2131558883;
	public static final int bookmarksTitleIcon = 2131558881;
	public static final int bookmarks_button = 2131558861;
	public static final int bookmarks_content = 2131558633;
	public static final int bookmarks_empty_view = 2131558637;
	public static final int bookmarks_list = 2131558628;
	public static final int bookmarks_list_view = 2131558636;
	public static final int bottom = 2131558496;
	public static final int bottomBar;
	public static final int bottomBarBack;
	public static final int bottomBarForward;
	public static final int bottomBarHideTabs;
	public static final int bottomBarIncognitoButton;
	public static final int bottomBarInnerContainer;
	public static final int bottomBarNewTabButton;
	public static final int bottomBarOverviewContainer = 2131558960;
	public static final int bottomBarQuickStart;
	public static final int bottomBarStar;
	public static final int bottomBarTabs;
	public static final int bottomBarView = 2131558401;
	public static final int button = 2131559035;
	public static final int buttonPanel = 2131558532;
	public static final int button_bar = 2131558763;
	public static final int button_bar_separator = 2131558762;
	public static final int button_four = 2131558756;
	public static final int button_holder;
	public static final int button_one = 2131558753;
	public static final int button_preference = 2131558997;
	public static final int button_primary = 2131558429;
	public static final int button_secondary = 2131558430;
	public static final int button_tertiary = 2131558431;
	public static final int button_three = 2131558755;
	public static final int button_two = 2131558754;
	public static final int button_wrapper = 2131558559;
	public static final int buttons = 2131558833;
	public static final int buyButton = 2131558456;
	public static final int buy_now = 2131558461;
	public static final int buy_with_google = 2131558462;
	public static final int cancel = 2131558582;
	public static final int cancel_action = 2131558865;
	public static final int card_unmask_input = 2131558598;
	public static final int cast_background_image = 2131558744;
	public static final int cast_controller_media_route_button = 2131558638;
	public static final int cast_frame_layout = 2131558743;
	public static final int cast_media_controller = 2131558746;
	public static final int cast_notification_id = 2131558402;
	public static final int cast_screen_title = 2131558745;
	public static final int center = 2131558494;
	public static final int center_horizontal = 2131558497;
	public static final int center_vertical = 2131558498;
	public static final int chart = 2131558697;
	public static final int checkbox = 2131558534;
	public static final int choose_folder_title = 2131559022;
	public static final int chronometer = 2131558870;
	public static final int classic = 2131558464;
	public static final int clearBrowsingHistoryCheckBox;
	public static final int clearDataButton = 2131558893;
	public static final int clearDialogListview = 2131558902;
	public static final int clip_horizontal = 2131558499;
	public static final int clip_vertical = 2131558500;
	public static final int close_all_incognito_tabs_menu_id = 2131559119;
	public static final int close_all_tabs_menu_id = 2131559118;
	public static final int close_btn = 2131558566;
	public static final int close_button = 2131558674;
	public static final int close_button_front = 2131558684;
	public static final int close_find_button = 2131558752;
	public static final int close_menu_id = 2131559096;
	public static final int collapseActionView = 2131558482;
	public static final int color_button_swatch = 2131559068;
	public static final int color_picker_advanced = 2131558642;
	public static final int color_picker_simple = 2131558643;
	public static final int compositor_view_holder;
	public static final int compressed_series = 2131558414;
	public static final int confirmMessage = 2131558654;
	public static final int confirm_oma_download = 2131558648;
	public static final int confirm_passphrase = 2131559031;
	public static final int connection_info_description = 2131558658;
	public static final int connection_info_headline = 2131558657;
	public static final int connection_info_icon = 2131558655;
	public static final int connection_info_text_layout = 2131558656;
	public static final int container = 2131558784;
	public static final int contentPanel = 2131558527;
	public static final int contextmenu_copy_email_address = 2131559074;
	public static final int contextmenu_copy_image = 2131559084;
	public static final int contextmenu_copy_image_url = 2131559085;
	public static final int contextmenu_copy_link_address_text = 2131559073;
	public static final int contextmenu_copy_link_text = 2131559075;
	public static final int contextmenu_group_anchor = 2131559069;
	public static final int contextmenu_group_image = 2131559077;
	public static final int contextmenu_group_video = 2131559086;
	public static final int contextmenu_load_images = 2131559070;
	public static final int contextmenu_load_original_image = 2131559078;
	public static final int contextmenu_open_image = 2131559080;
	public static final int contextmenu_open_image_in_new_tab = 2131559081;
	public static final int contextmenu_open_in_incognito_tab = 2131559072;
	public static final int contextmenu_open_in_new_tab = 2131559071;
	public static final int contextmenu_open_original_image_in_new_tab = 2131559082;
	public static final int contextmenu_save_image = 2131559079;
	public static final int contextmenu_save_link_as = 2131559076;
	public static final int contextmenu_save_video = 2131559087;
	public static final int contextmenu_search_by_image = 2131559083;
	public static final int contextual_search_got_it_button = 2131558661;
	public static final int contextual_search_no_thanks_button = 2131558662;
	public static final int contextual_search_opt_out_promo = 2131558659;
	public static final int contextual_search_opt_out_text = 2131558660;
	public static final int contextual_search_view = 2131558663;
	public static final int control_container = 2131558667;
	public static final int control_container_stub = 2131558808;
	public static final int controls_container = 2131558592;
	public static final int copy_url = 2131559127;
	public static final int countries = 2131558618;
	public static final int credit_card_name_edit = 2131558610;
	public static final int credit_card_name_label = 2131558609;
	public static final int credit_card_number_edit = 2131558612;
	public static final int credit_card_number_label = 2131558611;
	public static final int custom = 2131558531;
	public static final int customPanel = 2131558530;
	public static final int cvc_hint_image = 2131558599;
	public static final int dark_mode = 2131558705;
	public static final int data_reduction_compressed_size = 2131558695;
	public static final int data_reduction_end_date = 2131558692;
	public static final int data_reduction_invitation_text = 2131558686;
	public static final int data_reduction_original_size = 2131558694;
	public static final int data_reduction_percent = 2131558693;
	public static final int data_reduction_proxy_unreachable = 2131558696;
	public static final int data_reduction_start_date = 2131558691;
	public static final int data_reduction_stats_container = 2131558690;
	public static final int data_reduction_title_2_link = 2131558687;
	public static final int date_picker = 2131558698;
	public static final int date_time_suggestion = 2131558700;
	public static final int date_time_suggestion_label = 2131558702;
	public static final int date_time_suggestion_value = 2131558701;
	public static final int decor_content_parent = 2131558540;
	public static final int default_activity_button = 2131558519;
	public static final int default_control_frame = 2131558827;
	public static final int delete_button = 2131558801;
	public static final int description = 2131558732;
	public static final int device_icon = 2131559008;
	public static final int device_label = 2131559009;
	public static final int dialog = 2131558486;
	public static final int dialogDelete = 2131558905;
	public static final int dialogEdit = 2131558906;
	public static final int dialog_title = 2131558782;
	public static final int direct_share_menu_id = 2131559110;
	public static final int disableHome = 2131558470;
	public static final int disconnect = 2131558834;
	public static final int display_name = 2131558571;
	public static final int document_menu_button = 2131558800;
	public static final int donate_with_google = 2131558463;
	public static final int down = 2131558730;
	public static final int dropdown = 2131558487;
	public static final int dropdown_icon = 2131558713;
	public static final int dropdown_label = 2131558711;
	public static final int dropdown_label_wrapper = 2131558710;
	public static final int dropdown_popup_window = 2131558416;
	public static final int dropdown_sublabel = 2131558712;
	public static final int eb_action_bar = 2131558725;
	public static final int eb_content_view = 2131558723;
	public static final int eb_drawer_layout = 2131558721;
	public static final int eb_drawer_list = 2131558722;
	public static final int eb_empty_view = 2131558726;
	public static final int eb_folder_list = 2131558719;
	public static final int eb_initial_loading_view = 2131558727;
	public static final int eb_items_container = 2131558724;
	public static final int eb_loading_circle = 2131558728;
	public static final int eb_page = 2131558418;
	public static final int editDeleteBody = 2131558904;
	public static final int editDeleteTitle = 2131558903;
	public static final int edit_menu_id = 2131559095;
	public static final int edit_query = 2131558544;
	public static final int email_address_edit = 2131558623;
	public static final int email_address_label = 2131558622;
	public static final int empty_container = 2131558738;
	public static final int empty_container_stub = 2131558809;
	public static final int empty_folders = 2131559025;
	public static final int empty_incognito_toggle_button = 2131558741;
	public static final int empty_layout_button_container = 2131558739;
	public static final int empty_menu_button = 2131558742;
	public static final int empty_new_tab_button = 2131558740;
	public static final int enable_button_front = 2131558688;
	public static final int enable_sync_button = 2131559014;
	public static final int end = 2131558489;
	public static final int end_padder = 2131558874;
	public static final int enterAlways = 2131558507;
	public static final int enterAlwaysCollapsed = 2131558508;
	public static final int error_message = 2131558601;
	public static final int exitUntilCollapsed = 2131558509;
	public static final int expand_activities_button = 2131558517;
	public static final int expand_collapse_icon = 2131559010;
	public static final int expanded_menu = 2131558533;
	public static final int expando = 2131559027;
	public static final int expiration_container = 2131558595;
	public static final int expiration_month = 2131558596;
	public static final int expiration_year = 2131558597;
	public static final int explanation = 2131558776;
	public static final int favicon = 2131558631;
	public static final int features = 2131559053;
	public static final int ffwd = 2131558814;
	public static final int fill = 2131558495;
	public static final int fill_horizontal = 2131558501;
	public static final int fill_vertical = 2131558502;
	public static final int find_in_page_id = 2131559092;
	public static final int find_next_button = 2131558751;
	public static final int find_prev_button = 2131558750;
	public static final int find_query = 2131558747;
	public static final int find_separator = 2131558749;
	public static final int find_status = 2131558748;
	public static final int find_toolbar = 2131558672;
	public static final int find_toolbar_stub = 2131558671;
	public static final int find_toolbar_tablet_stub = 2131558673;
	public static final int fixed = 2131558492;
	public static final int float_label_layout = 2131558995;
	public static final int focus_url_bar = 2131558441;
	public static final int folderBottomBar = 2131558877;
	public static final int folderCaretIcon = 2131558926;
	public static final int folderNameEditText = 2131558923;
	public static final int folderParentFolderName = 2131558925;
	public static final int folderShowFolders = 2131558924;
	public static final int folder_structure_scroll_view = 2131558634;
	public static final int folder_text = 2131558717;
	public static final int folder_title = 2131558714;
	public static final int foldersListView = 2131558927;
	public static final int font_family = 2131558707;
	public static final int font_size = 2131558709;
	public static final int font_size_percentage = 2131558708;
	public static final int foreground_drawable = 2131558419;
	public static final int forward_button = 2131559041;
	public static final int forward_menu_id = 2131559089;
	public static final int fragmentHolder;
	public static final int fre_account_layout = 2131558757;
	public static final int fre_account_linear_layout = 2131558758;
	public static final int fre_content = 2131558759;
	public static final int fre_pager = 2131558420;
	public static final int fre_spinner_text = 2131558766;
	public static final int front_layout = 2131558683;
	public static final int google_accounts_spinner = 2131558761;
	public static final int google_icon = 2131558685;
	public static final int got_it_button = 2131558983;
	public static final int gradient = 2131558640;
	public static final int gradient_border = 2131558639;
	public static final int grayscale = 2131558465;
	public static final int help_id = 2131559116;
	public static final int highlight = 2131558737;
	public static final int holo_dark = 2131558450;
	public static final int holo_light = 2131558451;
	public static final int home = 2131558404;
	public static final int homeAsUp = 2131558471;
	public static final int home_button = 2131559037;
	public static final int homepage_cancel = 2131558774;
	public static final int homepage_reset = 2131558773;
	public static final int homepage_save = 2131558775;
	public static final int homepage_url = 2131558771;
	public static final int homepage_url_edit = 2131558772;
	public static final int hour = 2131558836;
	public static final int hybrid = 2131558446;
	public static final int icon = 2131558521;
	public static final int iconBookmark = 2131558912;
	public static final int iconBookmarkAlreadyAdded = 2131558913;
	public static final int iconQuickStart = 2131558915;
	public static final int iconQuickStartAlreadyAdded = 2131558916;
	public static final int icon_row_menu_id = 2131559088;
	public static final int icon_view = 2131559049;
	public static final int ifRoom = 2131558483;
	public static final int image = 2131558518;
	public static final int image_slider = 2131558760;
	public static final int incognito_badge = 2131558794;
	public static final int incognito_tabs_button = 2131558561;
	public static final int info = 2131558873;
	public static final int info_menu_id = 2131559090;
	public static final int infobar_close_button = 2131558428;
	public static final int infobar_extra_check = 2131558432;
	public static final int infobar_message = 2131558427;
	public static final int instructions = 2131558594;
	public static final int instructions_container = 2131558591;
	public static final int item_touch_helper_previous_elevation = 2131558403;
	public static final int items = 2131558785;
	public static final int js_modal_dialog_message = 2131558789;
	public static final int js_modal_dialog_prompt = 2131558790;
	public static final int js_modal_dialog_scroll_view = 2131558788;
	public static final int keyboard_accessory = 2131558804;
	public static final int label = 2131558632;
	public static final int learn_more = 2131558863;
	public static final int left = 2131558503;
	public static final int leftButton = 2131558932;
	public static final int light_mode = 2131558704;
	public static final int line1 = 2131558869;
	public static final int line3 = 2131558872;
	public static final int linearLayout = 2131558950;
	public static final int link = 2131559020;
	public static final int listMode = 2131558468;
	public static final int list_item = 2131558520;
	public static final int list_item_frame = 2131558562;
	public static final int list_view = 2131558558;
	public static final int load_button = 2131559004;
	public static final int location_bar = 2131559038;
	public static final int location_bar_frame_layout = 2131558675;
	public static final int location_bar_icon = 2131558795;
	public static final int mainContentView = 2131558885;
	public static final int main_close = 2131559007;
	public static final int main_icon = 2131559006;
	public static final int main_text = 2131558665;
	public static final int match_parent = 2131558458;
	public static final int media_actions = 2131558867;
	public static final int media_playback_notification = 2131558439;
	public static final int media_route_control_frame = 2131558826;
	public static final int media_route_list = 2131558823;
	public static final int media_route_volume_layout = 2131558831;
	public static final int media_route_volume_slider = 2131558832;
	public static final int mediacontroller_progress_bar = 2131558818;
	public static final int mediacontroller_progress_container = 2131558816;
	public static final int menu_anchor_stub = 2131558810;
	public static final int menu_button = 2131558681;
	public static final int menu_id_help_general = 2131558433;
	public static final int menu_id_help_privacy = 2131558435;
	public static final int menu_id_import_bookmarks = 2131558436;
	public static final int menu_id_open_in_chrome = 2131558437;
	public static final int menu_id_translate_help = 2131558434;
	public static final int menu_item_enter_anim_id = 2131558421;
	public static final int menu_item_icon = 2131558821;
	public static final int menu_item_text = 2131558820;
	public static final int mic_button = 2131558802;
	public static final int middle = 2131558490;
	public static final int milli = 2131558841;
	public static final int mini = 2131558491;
	public static final int minute = 2131558837;
	public static final int monochrome = 2131558466;
	public static final int more = 2131558736;
	public static final int more_colors_button = 2131558645;
	public static final int more_colors_button_border = 2131558644;
	public static final int most_visited_icon = 2131558780;
	public static final int most_visited_layout = 2131558854;
	public static final int most_visited_layout_stub = 2131558853;
	public static final int most_visited_placeholder = 2131558856;
	public static final int most_visited_placeholder_stub = 2131558855;
	public static final int most_visited_thumbnail = 2131558822;
	public static final int most_visited_title = 2131558781;
	public static final int multiply = 2131558476;
	public static final int name = 2131558720;
	public static final int navigation_button = 2131558796;
	public static final int negative_button = 2131558764;
	public static final int never = 2131558484;
	public static final int new_card_link = 2131558600;
	public static final int new_folder_btn = 2131559023;
	public static final int new_incognito_tab_menu_id = 2131559104;
	public static final int new_tab_button = 2131559036;
	public static final int new_tab_menu_id = 2131559103;
	public static final int next = 2131558815;
	public static final int no_retry_error_message = 2131558593;
	public static final int no_search_logo_spacer = 2131558858;
	public static final int no_thanks = 2131558733;
	public static final int no_thanks_button = 2131558689;
	public static final int none = 2131558445;
	public static final int normal = 2131558447;
	public static final int normal_menu_group = 2131559094;
	public static final int not_found_message = 2131558783;
	public static final int ntentBookmarkFaviconImage;
	public static final int ntentBookmarkRowNameTextView;
	public static final int ntentBookmarkRowUrlTextView;
	public static final int ntentFolderImage = 2131558945;
	public static final int ntentFolderRowLayout;
	public static final int ntentFolderRowNameTextView;
	public static final int ntentShareImage;
	public static final int ntentShareTextView;
	public static final int ntent_row_background = 2131558947;
	public static final int ntp_bottom_spacer = 2131558857;
	public static final int ntp_content = 2131558844;
	public static final int ntp_middle_spacer = 2131558850;
	public static final int ntp_scroll_spacer = 2131558859;
	public static final int ntp_scrollview = 2131558843;
	public static final int ntp_toolbar = 2131558860;
	public static final int ntp_top_spacer = 2131558845;
	public static final int odp_listview = 2131559012;
	public static final int ok = 2131558584;
	public static final int oma_download_description = 2131558653;
	public static final int oma_download_name = 2131558649;
	public static final int oma_download_size = 2131558651;
	public static final int oma_download_type = 2131558652;
	public static final int oma_download_vendor = 2131558650;
	public static final int omniBarContentContainer = 2131558928;
	public static final int omnibarProgressBar = 2131558931;
	public static final int omnibarSearchView = 2131558929;
	public static final int omnibox_results_container = 2131558806;
	public static final int omnibox_results_container_stub = 2131558805;
	public static final int open_history_menu_id = 2131559107;
	public static final int open_in_chrome_id = 2131559093;
	public static final int opt_out_promo = 2131558852;
	public static final int opt_out_promo_stub = 2131558851;
	public static final int opt_out_text = 2131558982;
	public static final int original_series = 2131558415;
	public static final int overflowMenuButton;
	public static final int overflow_black_background;
	public static final int parallax = 2131558511;
	public static final int parentPanel = 2131558523;
	public static final int parent_folder = 2131558715;
	public static final int passphrase = 2131559030;
	public static final int passphrase_type_list = 2131558440;
	public static final int password = 2131558779;
	public static final int password_entry_editor_cancel = 2131558987;
	public static final int password_entry_editor_delete = 2131558986;
	public static final int password_entry_editor_name = 2131558984;
	public static final int password_entry_editor_url = 2131558985;
	public static final int password_generation_divider = 2131558993;
	public static final int password_generation_explanation = 2131558988;
	public static final int password_generation_icon = 2131558990;
	public static final int password_generation_password = 2131558992;
	public static final int password_generation_suggestion = 2131558989;
	public static final int password_generation_title = 2131558991;
	public static final int password_label = 2131558778;
	public static final int pause = 2131558813;
	public static final int permission_intent_override = 2131558422;
	public static final int permission_type = 2131558423;
	public static final int phone_number_edit = 2131558621;
	public static final int phone_number_label = 2131558620;
	public static final int pickers = 2131559044;
	public static final int pin = 2131558512;
	public static final int play_pause = 2131558829;
	public static final int playpause = 2131558994;
	public static final int popupMenu;
	public static final int popupMenuHolderParent;
	public static final int position_in_year = 2131559045;
	public static final int positive = 2131558787;
	public static final int positive_button = 2131558765;
	public static final int preference_click_target = 2131558627;
	public static final int preferences_id = 2131559115;
	public static final int preload_button = 2131559003;
	public static final int prev = 2131558811;
	public static final int preview = 2131559001;
	public static final int print_id = 2131559111;
	public static final int production = 2131558452;
	public static final int profile_image = 2131558569;
	public static final int progress = 2131558682;
	public static final int progress_circular = 2131558411;
	public static final int progress_horizontal = 2131558412;
	public static final int prompt_text = 2131559032;
	public static final int quickStartAddPageListView = 2131558878;
	public static final int quickStartContainer;
	public static final int quickStartItemImage;
	public static final int quickStartItemTitle;
	public static final int radio = 2131558536;
	public static final int radio_button_group = 2131558703;
	public static final int radiobutton = 2131559019;
	public static final int rating_bar = 2131558589;
	public static final int reader_mode_prefs_id = 2131559114;
	public static final int reader_mode_view = 2131559005;
	public static final int recent_tabs_button = 2131558862;
	public static final int recent_tabs_menu_id = 2131559106;
	public static final int refine_view_id = 2131558424;
	public static final int refresh;
	public static final int refresh_button = 2131559042;
	public static final int reload_menu_id = 2131559091;
	public static final int remote_notification = 2131558438;
	public static final int remove = 2131558583;
	public static final int request_desktop_site_id = 2131559113;
	public static final int reset_text = 2131559034;
	public static final int rew = 2131558812;
	public static final int right = 2131558504;
	public static final int rightButton = 2131558933;
	public static final int route_name = 2131558824;
	public static final int sad_tab_image = 2131559015;
	public static final int sad_tab_message = 2131559017;
	public static final int sad_tab_reload_button = 2131559018;
	public static final int sad_tab_title = 2131559016;
	public static final int sandbox = 2131558453;
	public static final int satellite = 2131558448;
	public static final int screen = 2131558477;
	public static final int scroll = 2131558510;
	public static final int scrollView = 2131558528;
	public static final int scrollable = 2131558493;
	public static final int search;
	public static final int searchHistoryCancel;
	public static final int searchHistoryClear;
	public static final int searchHistoryDate;
	public static final int searchHistoryDeleteRow;
	public static final int searchHistoryFaviconImage;
	public static final int searchHistoryImageTextLayout;
	public static final int searchHistoryListView = 2131558892;
	public static final int searchHistoryTitle;
	public static final int searchHistoryUrl;
	public static final int searchResultsContainer;
	public static final int searchSuggestionItemDivider;
	public static final int searchUrlSwitch = 2131558891;
	public static final int search_badge = 2131558546;
	public static final int search_bar = 2131558545;
	public static final int search_box = 2131558847;
	public static final int search_box_text = 2131558848;
	public static final int search_button = 2131558547;
	public static final int search_close_btn = 2131558552;
	public static final int search_edit_frame = 2131558548;
	public static final int search_go_btn = 2131558554;
	public static final int search_mag_icon = 2131558549;
	public static final int search_plate = 2131558550;
	public static final int search_provider_logo = 2131558846;
	public static final int search_src_text = 2131558551;
	public static final int search_voice_btn = 2131558555;
	public static final int second = 2131558839;
	public static final int second_colon = 2131558838;
	public static final int second_dot = 2131558840;
	public static final int security_button = 2131558676;
	public static final int seek_bar = 2131558641;
	public static final int seekbar = 2131559000;
	public static final int seekbar_amount = 2131558999;
	public static final int select_action_menu_copy = 2131559123;
	public static final int select_action_menu_cut = 2131559122;
	public static final int select_action_menu_paste = 2131559124;
	public static final int select_action_menu_select_all = 2131559121;
	public static final int select_action_menu_share = 2131559125;
	public static final int select_action_menu_web_search = 2131559126;
	public static final int select_dialog_listview = 2131558556;
	public static final int selected_color_view = 2131558647;
	public static final int selected_color_view_border = 2131558646;
	public static final int selectionDetails = 2131558457;
	public static final int selection_mode_delete_menu_id = 2131559100;
	public static final int selection_mode_edit_menu_id = 2131559098;
	public static final int selection_mode_menu_group = 2131559097;
	public static final int selection_mode_move_menu_id = 2131559099;
	public static final int selection_mode_number = 2131558729;
	public static final int send_report_checkbox = 2131558769;
	public static final int sepia_mode = 2131558706;
	public static final int settingCheckbox = 2131558975;
	public static final int settingDescription;
	public static final int settingName;
	public static final int settings = 2131558825;
	public static final int settingsContainer = 2131558894;
	public static final int shadow = 2131558731;
	public static final int shareListView = 2131558907;
	public static final int share_menu_id = 2131559109;
	public static final int share_row_menu_id = 2131559108;
	public static final int shortcut = 2131558535;
	public static final int showCustom = 2131558472;
	public static final int showHome = 2131558473;
	public static final int showTitle = 2131558474;
	public static final int show_menu = 2131558442;
	public static final int sign_in = 2131558734;
	public static final int site = 2131558585;
	public static final int slide = 2131558467;
	public static final int snackbar_action = 2131558793;
	public static final int snackbar_button = 2131559029;
	public static final int snackbar_message = 2131559028;
	public static final int snackbar_text = 2131558792;
	public static final int spinny = 2131558586;
	public static final int split_action_bar = 2131558408;
	public static final int src_atop = 2131558478;
	public static final int src_in = 2131558479;
	public static final int src_over = 2131558480;
	public static final int standard_tabs_button = 2131558560;
	public static final int start = 2131558505;
	public static final int status = 2131558786;
	public static final int status_bar_latest_event_content = 2131558866;
	public static final int stop = 2131558835;
	public static final int store_locally_checkbox = 2131558604;
	public static final int store_locally_container = 2131558602;
	public static final int store_locally_tooltip_icon = 2131558603;
	public static final int strict_sandbox = 2131558454;
	public static final int sub_text = 2131559051;
	public static final int submit_area = 2131558553;
	public static final int subtitle = 2131558830;
	public static final int suggestionTextView;
	public static final int summary = 2131559026;
	public static final int suppress_js_modal_dialogs = 2131558791;
	public static final int surrounding_text_end = 2131558666;
	public static final int surrounding_text_start = 2131558664;
	public static final int switch_widget = 2131558998;
	public static final int tabMode = 2131558469;
	public static final int tab_contents = 2131558563;
	public static final int tab_favicon = 2131558564;
	public static final int tab_switcher_button = 2131558798;
	public static final int tab_title = 2131558565;
	public static final int tabs_moved_illustration = 2131558981;
	public static final int tabswitcher_multiple_drawable = 2131558425;
	public static final int tabswitcher_single_drawable = 2131558426;
	public static final int termsAcceptButton = 2131558896;
	public static final int termsAcceptButton2 = 2131558897;
	public static final int termsWelcomeText = 2131558895;
	public static final int terms_accept = 2131558770;
	public static final int terrain = 2131558449;
	public static final int test = 2131558455;
	public static final int text = 2131558587;
	public static final int text2 = 2131558871;
	public static final int textSpacerNoButtons = 2131558529;
	public static final int textView1;
	public static final int text_view = 2131559013;
	public static final int text_wrapper = 2131558767;
	public static final int thumb = 2131558630;
	public static final int time = 2131558819;
	public static final int time_current = 2131558817;
	public static final int time_label = 2131559011;
	public static final int time_picker = 2131558699;
	public static final int title = 2131558522;
	public static final int titleBreadcrumbImage = 2131558978;
	public static final int titleCaretIcon = 2131558977;
	public static final int titleImage = 2131558979;
	public static final int titleName = 2131558980;
	public static final int title_bar = 2131558678;
	public static final int title_divider = 2131558574;
	public static final int title_holder = 2131559021;
	public static final int title_template = 2131558525;
	public static final int title_text = 2131558716;
	public static final int title_url_container = 2131558677;
	public static final int toolbar = 2131558669;
	public static final int toolbar_buttons = 2131559039;
	public static final int toolbar_container = 2131558668;
	public static final int toolbar_shadow = 2131558670;
	public static final int top = 2131558506;
	public static final int topBarFragmentId;
	public static final int topBarLayout = 2131558886;
	public static final int topPanel = 2131558524;
	public static final int top_view = 2131559048;
	public static final int tos_and_privacy = 2131558768;
	public static final int trailing_text = 2131559047;
	public static final int translate_spinner = 2131559043;
	public static final int undo_button = 2131558568;
	public static final int undo_contents = 2131558567;
	public static final int up = 2131558405;
	public static final int url_action_container = 2131558799;
	public static final int url_bar = 2131558679;
	public static final int url_container = 2131558797;
	public static final int url_text = 2131558718;
	public static final int url_to_load = 2131559002;
	public static final int useLogo = 2131558475;
	public static final int usage_text = 2131559054;
	public static final int username = 2131558570;
	public static final int username_label = 2131558777;
	public static final int verification_message = 2131558608;
	public static final int verification_overlay = 2131558605;
	public static final int verification_progress_bar = 2131558606;
	public static final int verification_success = 2131558607;
	public static final int verifying = 2131559033;
	public static final int view_offset_helper = 2131558413;
	public static final int voice_search_button = 2131558849;
	public static final int webContentContainer;
	public static final int web_app_url = 2131558590;
	public static final int webapp_url_bar = 2131559052;
	public static final int website_settings_connection_message = 2131559056;
	public static final int website_settings_copy_url_button = 2131559059;
	public static final int website_settings_horizontal_separator = 2131559060;
	public static final int website_settings_lower_dialog_area = 2131559061;
	public static final int website_settings_permission_icon = 2131559063;
	public static final int website_settings_permission_name = 2131559066;
	public static final int website_settings_permission_row = 2131559062;
	public static final int website_settings_permission_spinner = 2131559067;
	public static final int website_settings_permission_status = 2131559064;
	public static final int website_settings_permission_unavailable_message = 2131559065;
	public static final int website_settings_permissions_list = 2131559057;
	public static final int website_settings_site_settings_button = 2131559058;
	public static final int website_settings_url = 2131559055;
	public static final int withText = 2131558485;
	public static final int wrap_content = 2131558459;
	public static final int wrapper = 2131558557;
	public static final int year = 2131559046;

	// Assigned here rather than inline so the values are not compiled into callers as constants.
	static {
		// Each blank final must be assigned exactly once in this block. Leaving one out, or
		// assigning one twice, is a compile error. Because every assignment here is an independent
		// constant, the order of the lines does not matter.
		textView1 = 2131558900;
		searchHistoryUrl = 2131558952;
		searchHistoryTitle = 2131558951;
		searchHistoryDeleteRow = 2131558953;
		searchHistoryImageTextLayout = 2131558948;
		searchHistoryFaviconImage = 2131558949;
		searchHistoryDate = 2131558954;
		ntentFolderRowNameTextView = 2131558946;
		ntentFolderRowLayout = 2131558944;
		ntentBookmarkRowUrlTextView = 2131558943;
		ntentBookmarkRowNameTextView = 2131558942;
		ntentBookmarkFaviconImage = 2131558941;
		ntentShareTextView = 2131558956;
		ntentShareImage = 2131558955;
		addPageView = 2131558958;
		bottomBar = 2131558959;
		bottomBarIncognitoButton = 2131558961;
		bottomBarNewTabButton = 2131558962;
		bottomBarHideTabs = 2131558963;
		bottomBarInnerContainer = 2131558964;
		bottomBarTabs = 2131558967;
		bottomBarForward = 2131558966;
		bottomBarBack = 2131558965;
		bottomBarQuickStart = 2131558969;
		bottomBarStar = 2131558968;
		search = 2131558935;
		refresh = 2131558934;
		quickStartContainer = 2131558936;
		overflow_black_background = 2131558937;
		popupMenu = 2131558939;
		appMenuTextView = 2131558940;
		popupMenuHolderParent = 2131558890;
		button_holder = 2131558938;
		overflowMenuButton = 2131558930;
		quickStartItemTitle = 2131558973;
		quickStartItemImage = 2131558972;
		fragmentHolder = 2131558875;
		topBarFragmentId = 2131558888;
		bookmarksFolderCaretIcon = 2131558921;
		bookmarkParentFolderName = 2131558920;
		bookmarkNameEditText = 2131558917;
		webContentContainer = 2131558887;
		searchResultsContainer = 2131558889;
		// Giving this field an initializer in its declaration would make it a compile-time
		// constant again, so callers would keep their own copy of the value.
		compositor_view_holder = 2131558400;
		searchHistoryCancel = 2131558898;
		searchHistoryClear = 2131558899;
		clearBrowsingHistoryCheckBox = 2131558901;
		suggestionTextView = 2131558971;
		searchSuggestionItemDivider = 2131558970;
		settingDescription = 2131558976;
		settingName = 2131558974;
	}
}

/**
 * IDs here share the prefix 0x7F10: version_major = 2131755008 = 0x7F100000 is entry 0. Resolve
 * them with Resources.getInteger, since the field holds the ID, not the count or version number.
 */
public static final class integer {
  public static final int abc_config_activityDefaultDur = 2131755015;
  
  public static final int abc_config_activityShortDur = 2131755014;
  
  public static final int abc_max_action_buttons = 2131755018;
  
  public static final int cancel_button_image_alpha = 2131755017;
  
  public static final int default_approximation_thumbnail_cache_size = 2131755021;
  
  public static final int default_compression_queue_size = 2131755023;
  
  public static final int default_thumbnail_cache_size = 2131755020;
  
  public static final int default_write_queue_size = 2131755022;
  
  /**
   * This is the ID of an integer resource. Code that needs the version number must read it through
   * Resources.getInteger. It must not use this field's own value.
   */
  public static final int google_play_services_version = 2131755013;
  
  public static final int over_scroll_angle = 2131755025;
  
  public static final int select_bookmark_folder_max_depth_indent = 2131755024;
  
  public static final int snackbar_text_max_lines = 2131755019;
  
  public static final int status_bar_notification_info_maxnum = 2131755016;
  
  /**
   * The version parts are four separate resources. Any code assembling a version string reads each
   * ID on its own, so the order of assembly is set by that code, not by the IDs.
   */
  public static final int version_build = 2131755011;
  
  public static final int version_code = 2131755012;
  
  public static final int version_hotfix = 2131755010;
  
  public static final int version_major = 2131755008;
  
  public static final int version_minor = 2131755009;
}

/**
 * IDs share the prefix 0x7F07, e.g. 2131165184 = 0x7F070000. Load them with
 * AnimationUtils.loadInterpolator(context, id) to get the Interpolator object.
 */
public static final class interpolator {
  public static final int fade_out_curve_interpolator = 2131165184;
  
  public static final int transform_curve_interpolator = 2131165185;
}

/**
 * Each value is an Android resource ID packed as 0xPPTTEEEE: package byte, type byte, then entry
 * index. 2130968576 is 0x7F040000, so package 0x7F (the app itself), type 0x04 (layouts in this
 * table), entry 0. Every layout here shares the 0x7F04 prefix, and the low 16 bits count up from
 * zero in alphabetical order of name.
 */
public static final class layout {
    /**
     * Because these are static final int compile-time constants, javac copies the literal into
     * every class that reads them. Editing a value by hand changes only this file;
     * already-compiled callers keep the old number and would inflate the wrong layout or throw
     * Resources.NotFoundException. Regenerate the whole table together with the resource archive
     * instead.
     */
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_dialog_title_material = 2130968586;
    public static final int abc_expanded_menu_layout = 2130968587;
    public static final int abc_list_menu_item_checkbox = 2130968588;
    public static final int abc_list_menu_item_icon = 2130968589;
    public static final int abc_list_menu_item_layout = 2130968590;
    public static final int abc_list_menu_item_radio = 2130968591;
    public static final int abc_popup_menu_item_layout = 2130968592;
    public static final int abc_screen_content_include = 2130968593;
    public static final int abc_screen_simple = 2130968594;
    public static final int abc_screen_simple_overlay_action_mode = 2130968595;
    public static final int abc_screen_toolbar = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_select_dialog_material = 2130968599;
    public static final int abc_simple_dropdown_hint = 2130968600;
    /**
     * Adding or removing any layout shifts the index of every later name by one. For example,
     * accessibility_tab_switcher is entry 0x19 (25) only because 25 names sort before it. IDs must
     * therefore never be stored persistently or compared across builds.
     */
    public static final int accessibility_tab_switcher = 2130968601;
    public static final int accessibility_tab_switcher_list_item = 2130968602;
    public static final int account_chooser_infobar_item = 2130968603;
    public static final int account_chooser_infobar_list = 2130968604;
    public static final int add_bookmark = 2130968605;
    public static final int add_site_dialog = 2130968606;
    public static final int add_to_homescreen_dialog = 2130968607;
    public static final int app_banner_title = 2130968608;
    public static final int autofill_card_unmask_prompt = 2130968609;
    public static final int autofill_credit_card_editor = 2130968610;
    public static final int autofill_profile_editor = 2130968611;
    public static final int autofill_server_card_clear_copy_button = 2130968612;
    public static final int autofill_server_data_edit_link = 2130968613;
    public static final int autofill_server_data_label = 2130968614;
    public static final int autofill_suggestion_item = 2130968615;
    public static final int bookmark_thumbnail_widget = 2130968616;
    public static final int bookmark_thumbnail_widget_item = 2130968617;
    public static final int bookmark_thumbnail_widget_item_folder = 2130968618;
    public static final int bookmarks_page = 2130968619;
    public static final int cast_controller_media_route_button = 2130968620;
    public static final int clear_storage = 2130968621;
    public static final int color_picker_advanced_component = 2130968622;
    public static final int color_picker_dialog_content = 2130968623;
    public static final int color_picker_dialog_title = 2130968624;
    public static final int confirm_oma_download = 2130968625;
    public static final int confirm_sync_account_change_account = 2130968626;
    public static final int connection_info = 2130968627;
    public static final int contextual_search_opt_out_promo = 2130968628;
    public static final int contextual_search_view = 2130968629;
    public static final int control_container = 2130968630;
    public static final int custom_preference = 2130968631;
    public static final int custom_tabs_control_container = 2130968632;
    public static final int custom_tabs_toolbar = 2130968633;
    public static final int data_reduction_promo_screen = 2130968634;
    public static final int data_reduction_stats_layout = 2130968635;
    public static final int data_usage_chart = 2130968636;
    public static final int date_time_picker_dialog = 2130968637;
    public static final int date_time_suggestion = 2130968638;
    public static final int design_navigation_item = 2130968639;
    public static final int design_navigation_item_header = 2130968640;
    public static final int design_navigation_item_separator = 2130968641;
    public static final int design_navigation_item_subheader = 2130968642;
    public static final int design_navigation_menu = 2130968643;
    public static final int dialog_with_titlebar = 2130968644;
    public static final int distilled_page_font_family_spinner = 2130968645;
    public static final int distilled_page_prefs_view = 2130968646;
    public static final int divider_preference = 2130968647;
    public static final int dropdown_item = 2130968648;
    public static final int eb_add_edit_folder_activity = 2130968649;
    public static final int eb_bookmark_row = 2130968650;
    public static final int eb_divider = 2130968651;
    public static final int eb_drawer_item = 2130968652;
    public static final int eb_drawer_title = 2130968653;
    public static final int eb_edit = 2130968654;
    public static final int eb_folder_row = 2130968655;
    public static final int eb_folder_select_activity = 2130968656;
    public static final int eb_folder_select_item = 2130968657;
    public static final int eb_main = 2130968658;
    public static final int eb_main_content = 2130968659;
    public static final int eb_popup_item = 2130968660;
    public static final int eb_promo_header = 2130968661;
    public static final int eb_row_content = 2130968662;
    public static final int empty_background_view = 2130968663;
    public static final int expanded_cast_controller = 2130968664;
    public static final int find_in_page = 2130968665;
    public static final int find_toolbar = 2130968666;
    public static final int four_button_menu_item = 2130968667;
    public static final int fre_choose_account = 2130968668;
    public static final int fre_spinner_dropdown = 2130968669;
    public static final int fre_spinner_text = 2130968670;
    public static final int fre_tosanduma = 2130968671;
    public static final int homepage_editor = 2130968672;
    public static final int http_auth_dialog = 2130968673;
    public static final int icon_most_visited_item = 2130968674;
    public static final int icon_most_visited_layout = 2130968675;
    public static final int infobar_spinner_item = 2130968676;
    public static final int infobar_text = 2130968677;
    public static final int item_chooser_dialog = 2130968678;
    public static final int item_chooser_dialog_row = 2130968679;
    public static final int js_modal_dialog = 2130968680;
    public static final int layout_snackbar = 2130968681;
    public static final int layout_snackbar_include = 2130968682;
    public static final int layout_tab_icon = 2130968683;
    public static final int layout_tab_text = 2130968684;
    public static final int location_bar = 2130968685;
    public static final int main = 2130968686;
    public static final int media_controller = 2130968687;
    public static final int menu_item = 2130968688;
    public static final int most_visited_item = 2130968689;
    public static final int most_visited_layout = 2130968690;
    public static final int most_visited_placeholder = 2130968691;
    public static final int mr_media_route_chooser_dialog = 2130968692;
    public static final int mr_media_route_controller_material_dialog_b = 2130968693;
    public static final int mr_media_route_list_item = 2130968694;
    public static final int multi_field_time_picker_dialog = 2130968695;
    public static final int new_tab_page = 2130968696;
    public static final int new_tab_page_incognito = 2130968697;
    public static final int notification_media_action = 2130968698;
    public static final int notification_media_cancel_action = 2130968699;
    public static final int notification_template_big_media = 2130968700;
    public static final int notification_template_big_media_narrow = 2130968701;
    public static final int notification_template_lines = 2130968702;
    public static final int notification_template_media = 2130968703;
    public static final int notification_template_part_chronometer = 2130968704;
    public static final int notification_template_part_time = 2130968705;
    /**
     * The ntent_ entries sit between notification_ and omnibox_ purely by alphabetical sorting;
     * the ID carries no grouping by prefix.
     */
    public static final int ntent_activity_add_bookmark = 2130968706;
    public static final int ntent_activity_add_folder = 2130968707;
    public static final int ntent_activity_add_quick_start_page = 2130968708;
    public static final int ntent_activity_bookmarks = 2130968709;
    public static final int ntent_activity_browser = 2130968710;
    public static final int ntent_activity_qa_settings = 2130968711;
    public static final int ntent_activity_search_history = 2130968712;
    public static final int ntent_activity_settings = 2130968713;
    public static final int ntent_activity_terms = 2130968714;
    public static final int ntent_clear_browsing_footer = 2130968715;
    public static final int ntent_clear_browsing_header = 2130968716;
    public static final int ntent_clear_browsing_row = 2130968717;
    public static final int ntent_dialog_clear_search = 2130968718;
    public static final int ntent_dialog_edit_delete = 2130968719;
    public static final int ntent_dialog_share = 2130968720;
    public static final int ntent_fragment_add_page = 2130968721;
    public static final int ntent_fragment_bookmark = 2130968722;
    /**
     * Landscape and portrait variants get distinct IDs here because they are separate layout
     * names. Configuration-qualified folders of the same name would instead share one ID and be
     * chosen at runtime.
     */
    public static final int ntent_fragment_bookmark_landscape = 2130968723;
    public static final int ntent_fragment_folder = 2130968724;
    public static final int ntent_fragment_folder_landscape = 2130968725;
    public static final int ntent_fragment_omnibar = 2130968726;
    public static final int ntent_fragment_two_button_layout = 2130968727;
    public static final int ntent_layout_error_page = 2130968728;
    public static final int ntent_layout_no_connection = 2130968729;
    public static final int ntent_layout_quick_start = 2130968730;
    public static final int ntent_overflow_button = 2130968731;
    public static final int ntent_overflow_menu = 2130968732;
    public static final int ntent_row_app_menu = 2130968733;
    public static final int ntent_row_bookmark_layout = 2130968734;
    public static final int ntent_row_bookmark_text_caret = 2130968735;
    public static final int ntent_row_edit_text = 2130968736;
    public static final int ntent_row_folder_layout = 2130968737;
    public static final int ntent_row_search_history = 2130968738;
    public static final int ntent_row_search_history_date = 2130968739;
    public static final int ntent_row_share_layout = 2130968740;
    public static final int ntent_row_textview = 2130968741;
    public static final int ntent_view_bottom_bar = 2130968742;
    public static final int ntent_view_history_suggestion_item = 2130968743;
    public static final int ntent_view_quick_start_item = 2130968744;
    public static final int ntent_view_setting_boolean = 2130968745;
    public static final int ntent_view_setting_boolean_description = 2130968746;
    public static final int ntent_view_suggestion_item = 2130968747;
    public static final int ntent_view_title = 2130968748;
    public static final int omnibox_results_container = 2130968749;
    public static final int opt_out_promo = 2130968750;
    public static final int passphrase_type_item = 2130968751;
    public static final int password_entry_editor = 2130968752;
    public static final int password_generation_popup_explanation = 2130968753;
    public static final int password_generation_popup_suggestion = 2130968754;
    public static final int playback_notification_bar = 2130968755;
    public static final int powered_by_chrome_footer = 2130968756;
    public static final int preference_address_float_label_layout = 2130968757;
    public static final int preference_button = 2130968758;
    public static final int preference_category = 2130968759;
    public static final int preference_switch = 2130968760;
    public static final int preference_text_scale = 2130968761;
    public static final int prerender_test_main = 2130968762;
    public static final int reader_mode_control = 2130968763;
    public static final int reader_mode_view = 2130968764;
    public static final int recent_tabs_group_item = 2130968765;
    public static final int recent_tabs_group_separator_invisible = 2130968766;
    public static final int recent_tabs_group_separator_visible = 2130968767;
    public static final int recent_tabs_list_item = 2130968768;
    public static final int recent_tabs_page = 2130968769;
    public static final int recent_tabs_sync_promo = 2130968770;
    public static final int remote_notification_bar = 2130968771;
    public static final int sad_tab = 2130968772;
    public static final int search_engine = 2130968773;
    public static final int select_bookmark_folder = 2130968774;
    public static final int select_bookmark_folder_item = 2130968775;
    public static final int select_dialog_item_material = 2130968776;
    public static final int select_dialog_multichoice_material = 2130968777;
    public static final int select_dialog_singlechoice_material = 2130968778;
    public static final int share_dialog_item = 2130968779;
    public static final int single_line_bottom_text_dialog = 2130968780;
    public static final int single_line_edit_dialog = 2130968781;
    public static final int site_list_expandable_header = 2130968782;
    public static final int snackbar = 2130968783;
    public static final int spinner = 2130968784;
    public static final int support_simple_spinner_dropdown_item = 2130968785;
    public static final int sync_custom_passphrase = 2130968786;
    public static final int sync_enter_passphrase = 2130968787;
    public static final int three_button_menu_item = 2130968788;
    public static final int title_button_menu_item = 2130968789;
    public static final int toolbar = 2130968790;
    public static final int top_bar = 2130968791;
    public static final int translate_spinner = 2130968792;
    public static final int two_field_date_picker = 2130968793;
    public static final int update_permissions_dialog = 2130968794;
    public static final int url_container = 2130968795;
    public static final int validation_message_bubble = 2130968796;
    public static final int webapp_control_container = 2130968797;
    public static final int website_features = 2130968798;
    public static final int website_settings = 2130968799;
    public static final int website_settings_editable = 2130968800;
    public static final int website_settings_permission_row = 2130968801;
    /**
     * Last layout entry: 0x7F0400E2, that is index 226, for 227 layouts in total. The 16-bit entry
     * field caps a type at 65536 entries.
     */
    public static final int website_settings_permission_row_editable = 2130968802;
}

/**
 * Menu resources use type byte 0x14: 2132017152 is 0x7F140000. Values are inlined into callers
 * like the other constants.
 */
public static final class menu {
    public static final int chrome_context_menu = 2132017152;
    public static final int custom_tabs_menu = 2132017153;
    public static final int eb_action_bar_menu = 2132017154;
    public static final int main_menu = 2132017155;
    public static final int select_action_menu = 2132017156;
    public static final int share_menu = 2132017157;
    public static final int textselectionmenu = 2132017158;
    public static final int website_preferences_menu = 2132017159;
}

/**
 * Mipmap type byte is 0x03: 2130903040 is 0x7F030000. Entries are indexed 0 to 6 alphabetically.
 */
public static final class mipmap {
    public static final int app_icon = 2130903040;
    public static final int app_shortcut_icon = 2130903041;
    public static final int bookmark_shortcut_icon = 2130903042;
    public static final int bookmark_widget_bg = 2130903043;
    public static final int bookmark_widget_bg_highlights = 2130903044;
    public static final int ic_launcher = 2130903045;
    public static final int incognito_app_icon = 2130903046;
}

/**
 * Raw resources use type byte 0x09: 2131296256 is 0x7F090000, then consecutive indices by name.
 * Names are derived from file names, with hyphens and other invalid characters replaced, which is
 * why pt_br and zh_cn use underscores. A raw resource is opened as a stream with
 * Resources.openRawResource and has no locale qualifier applied, so a per-language variant must be
 * chosen by its ID explicitly.
 */
public static final class raw {
    public static final int am = 2131296256;
    public static final int ar = 2131296257;
    public static final int bg = 2131296258;
    public static final int ca = 2131296259;
    public static final int cs = 2131296260;
    public static final int da = 2131296261;
    public static final int de = 2131296262;
    public static final int el = 2131296263;
    public static final int en_gb = 2131296264;
    public static final int en_us = 2131296265;
    public static final int es = 2131296266;
    public static final int es_419 = 2131296267;
    public static final int fa = 2131296268;
    public static final int fi = 2131296269;
    public static final int fil = 2131296270;
    public static final int fr = 2131296271;
    /**
     * Non-language files (gtm_analytics, menuentries, quickstartentries, tld) are interleaved
     * alphabetically with the language-named ones. Code mapping a locale to an ID by name lookup
     * must not assume every entry is a language.
     */
    public static final int gtm_analytics = 2131296272;
    public static final int he = 2131296273;
    public static final int hi = 2131296274;
    public static final int hr = 2131296275;
    public static final int hu = 2131296276;
    public static final int id = 2131296277;
    public static final int it = 2131296278;
    public static final int ja = 2131296279;
    public static final int ko = 2131296280;
    public static final int lt = 2131296281;
    public static final int lv = 2131296282;
    public static final int menuentries = 2131296283;
    public static final int nb = 2131296284;
    public static final int nl = 2131296285;
    public static final int pl = 2131296286;
    public static final int pt_br = 2131296287;
    public static final int pt_pt = 2131296288;
    public static final int quickstartentries = 2131296289;
    public static final int ro = 2131296290;
    public static final int ru = 2131296291;
    public static final int sk = 2131296292;
    public static final int sl = 2131296293;
    public static final int sr = 2131296294;
    public static final int sv = 2131296295;
    public static final int sw = 2131296296;
    public static final int th = 2131296297;
    public static final int tld = 2131296298;
    public static final int tr = 2131296299;
    public static final int uk = 2131296300;
    public static final int vi = 2131296301;
    public static final int zh_cn = 2131296302;
    /**
     * Last raw entry: 0x7F09002F, that is index 47, for 48 files.
     */
    public static final int zh_tw = 2131296303;
}

/**
 * String type byte is 0x0e: 2131623936 is 0x7F0E0000. Pinned in res/values/public.xml.
 */
public static final class string {
    public static final int brand_name = 2131623937;
    public static final int ntent_bookmark_folder_root_name = 2131623938;
    public static final int ntent_cancel = 2131623939;
    public static final int ntent_config_locale = 2131623940;
    public static final int ntent_default_homepage_url = 2131623941;
    public static final int ntent_default_search_url = 2131623942;
    public static final int ntent_edit_delete_bookmark_body = 2131623943;
    public static final int ntent_edit_delete_folder_body = 2131623944;
    public static final int ntent_error_page_title = 2131623945;
    public static final int ntent_menu_remote_desktop = 2131623946;
    public static final int ntent_menu_remote_mobile = 2131623947;
    public static final int ntent_quick_start_add_page = 2131623948;
    public static final int ntent_quick_start_add_page_choose_from_history = 2131623949;
    public static final int ntent_quick_start_add_page_error = 2131623950;
    public static final int ntent_quick_start_add_page_title = 2131623951;
    public static final int ntent_quick_start_add_page_url = 2131623952;
    public static final int ntent_save = 2131623953;
    public static final int ntent_search_history_clear_browsing_history = 2131623954;
    public static final int ntent_search_history_clear_cache = 2131623955;
    public static final int ntent_search_history_clear_cookies = 2131623956;
    public static final int ntent_search_history_clear_form_data = 2131623957;
    public static final int ntent_search_history_clear_passwords = 2131623958;
    public static final int ntent_settings_allow_cookies_name = 2131623959;
    public static final int ntent_settings_allow_cookies_third_party_description = 2131623960;
    public static final int ntent_settings_allow_cookies_third_party_name = 2131623961;
    public static final int ntent_settings_autofill_name = 2131623962;
    public static final int ntent_settings_block_popup = 2131623963;
    public static final int ntent_settings_do_not_track_name = 2131623964;
    public static final int ntent_settings_privacy = 2131623965;
    public static final int ntent_settings_save_password_name = 2131623966;
    public static final int ntent_settings_show_search_suggestions_name = 2131623967;
    public static final int ntent_settings_title = 2131623968;
    public static final int ntent_share_brand = 2131623969;
    public static final int ntent_web_add_page_quick_start = 2131623970;
    public static final int ntent_bookmark_already_exists = 2131623984;
    public static final int ntent_menu_qa_settings = 2131623985;
}

/**
 * Transition type byte is 0x06: 2131099648 is 0x7F060000. These IDs are inlined wherever read.
 */
public static final class transition {
    public static final int fade = 2131099648;
    public static final int move_image = 2131099649;
}

/**
 * XML resource type byte is 0x08: 2131230720 is 0x7F080000, with entries indexed alphabetically
 * from 0 to 23. Preference screens are loaded by passing these IDs to addPreferencesFromResource
 * or similar. Renaming an XML file changes both its field name and possibly the IDs of every later
 * entry.
 */
public static final class xml {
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

}
