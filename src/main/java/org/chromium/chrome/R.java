package org.chromium.chrome;

/** Resource ids of this package, one nested class per resource type. */
public final class R {
/**
 * Holds the color resource ids for this package as int constants. Each value follows the Android
 * id layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every id here shares
 * package 0x7f and type 0x0b, so only the low 16 bits tell two colors apart. Two fields must never
 * hold the same id, or one color would silently resolve to another.
 */
public static final class color {
    /**
     * For example, 0x7f0b010e splits into package 0x7f, type 0x0b and entry 0x010e. Fields are
     * listed by name, not by id, so the entry numbers jump around from line to line.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0b010e;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0b010f;
    /**
     * This entry (0x0071) is lower than both of its neighbours. Don't reorder or renumber fields
     * to make the ids run in sequence, because the ids must match the resource table they index.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0b0071;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0b0110;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0b0111;
    public static final int abc_primary_text_material_dark = 0x7f0b0112;
    public static final int abc_primary_text_material_light = 0x7f0b0113;
    public static final int abc_search_url_text = 0x7f0b0114;
    public static final int abc_search_url_text_normal = 0x7f0b006e;
    public static final int abc_search_url_text_pressed = 0x7f0b0070;
    public static final int abc_search_url_text_selected = 0x7f0b006f;
    public static final int abc_secondary_text_material_dark = 0x7f0b0115;
    public static final int abc_secondary_text_material_light = 0x7f0b0116;
    public static final int accent_material_dark = 0x7f0b007d;
    public static final int accent_material_light = 0x7f0b007c;
    public static final int accessibility_close_undo_text = 0x7f0b00bf;
    public static final int accessibility_tab_switcher_list_item = 0x7f0b00be;
    /**
     * This field is declared without an initializer, so it is a blank final and takes its value in
     * the static block below. Unlike the fields initialized in place, it is not a compile-time
     * constant. Other classes therefore read it at run time instead of copying its value into
     * their own bytecode. Each such field must be assigned exactly once in that block, or the
     * class fails to compile.
     */
    public static final int app_banner_install_button_bg;
    public static final int background_floating_material_dark = 0x7f0b0074;
    public static final int background_floating_material_light = 0x7f0b0075;
    public static final int background_material_dark = 0x7f0b0072;
    public static final int background_material_light = 0x7f0b0073;
    public static final int blue_mode_tint;
    public static final int bright_foreground_disabled_material_dark = 0x7f0b0086;
    public static final int bright_foreground_disabled_material_light = 0x7f0b0087;
    public static final int bright_foreground_inverse_material_dark = 0x7f0b0088;
    public static final int bright_foreground_inverse_material_light = 0x7f0b0089;
    public static final int bright_foreground_material_dark = 0x7f0b0084;
    public static final int bright_foreground_material_light = 0x7f0b0085;
    public static final int button_material_dark = 0x7f0b007e;
    public static final int button_material_light = 0x7f0b007f;
    public static final int cast_media_controller_text = 0x7f0b00aa;
    public static final int color_picker_background_color = 0x7f0b00ac;
    public static final int color_picker_border_color = 0x7f0b00ab;
    public static final int common_action_bar_splitter = 0x7f0b0060;
    public static final int common_signin_btn_dark_text_default = 0x7f0b0057;
    public static final int common_signin_btn_dark_text_disabled = 0x7f0b0059;
    public static final int common_signin_btn_dark_text_focused = 0x7f0b005a;
    public static final int common_signin_btn_dark_text_pressed = 0x7f0b0058;
    public static final int common_signin_btn_default_background = 0x7f0b005f;
    public static final int common_signin_btn_light_text_default = 0x7f0b005b;
    public static final int common_signin_btn_light_text_disabled = 0x7f0b005d;
    public static final int common_signin_btn_light_text_focused = 0x7f0b005e;
    public static final int common_signin_btn_light_text_pressed = 0x7f0b005c;
    public static final int common_signin_btn_text_dark = 0x7f0b0118;
    public static final int common_signin_btn_text_light = 0x7f0b0119;
    /**
     * These four compositor fields are blank finals, like the other uninitialized fields in this
     * class. A change to their values reaches callers once this class is rebuilt, even if the
     * callers are not recompiled.
     */
    public static final int compositor_tab_title_bar_shadow;
    public static final int compositor_tab_title_bar_shadow_incognito;
    public static final int compositor_tab_title_bar_text;
    public static final int compositor_tab_title_bar_text_incognito;
    public static final int connection_info_popup_reset_cert_decisions_button;
    public static final int connection_info_popup_text;
    public static final int contextual_search_promo_background_color = 0x7f0b00f0;
    public static final int contextual_search_promo_text_color = 0x7f0b00ef;
    public static final int dark_action_bar_color = 0x7f0b00b8;
    public static final int dark_mode_tint;
    public static final int data_reduction_chart_background_color = 0x7f0b00dc;
    public static final int data_reduction_compressed_color = 0x7f0b00da;
    public static final int data_reduction_original_color = 0x7f0b00db;
    public static final int default_primary_color;
    public static final int default_text_color;
    public static final int dim_foreground_disabled_material_dark = 0x7f0b008c;
    public static final int dim_foreground_disabled_material_light = 0x7f0b008d;
    public static final int dim_foreground_material_dark = 0x7f0b008a;
    public static final int dim_foreground_material_light = 0x7f0b008b;
    public static final int distilled_page_prefs_selected = 0x7f0b00d4;
    public static final int distilled_page_prefs_unselected = 0x7f0b00d5;
    public static final int dropdown_dark_divider_color = 0x7f0b00ae;
    public static final int dropdown_divider_color = 0x7f0b00ad;
    public static final int eb_drawer_text_color = 0x7f0b011b;
    public static final int enhanced_bookmark_app_bar_shadow_color;
    public static final int enhanced_bookmark_appbar_background;
    public static final int enhanced_bookmark_detail_section = 0x7f0b0107;
    public static final int enhanced_bookmark_detail_text = 0x7f0b0106;
    public static final int enhanced_bookmark_drawer_selected_background_color = 0x7f0b0109;
    public static final int enhanced_bookmark_icon_background_color;
    public static final int enhanced_bookmark_list_item_highlight_color = 0x7f0b010a;
    public static final int error_color = 0x7f0b00a8;
    public static final int expandable_group_dark_gray;
    public static final int explanation_text_color = 0x7f0b00b6;
    public static final int fab_stroke_end_inner_color = 0x7f0b00a4;
    public static final int fab_stroke_end_outer_color = 0x7f0b00a3;
    public static final int fab_stroke_top_inner_color = 0x7f0b00a2;
    public static final int fab_stroke_top_outer_color = 0x7f0b00a1;
    public static final int find_in_page_failed_results_status_color;
    public static final int find_in_page_query_color;
    public static final int find_in_page_query_white_color;
    public static final int find_in_page_results_status_color;
    public static final int find_in_page_results_status_white_color;
    public static final int find_result_bar_active_border_color;
    public static final int find_result_bar_active_color;
    public static final int find_result_bar_background_border_color;
    public static final int find_result_bar_background_color;
    public static final int find_result_bar_result_border_color;
    public static final int find_result_bar_result_color;
    public static final int float_label = 0x7f0b011c;
    public static final int fre_light_text_color = 0x7f0b00e2;
    public static final int fre_text_color = 0x7f0b00e1;
    public static final int fre_title_color = 0x7f0b00e3;
    public static final int highlighted_text_material_dark = 0x7f0b0090;
    public static final int highlighted_text_material_light = 0x7f0b0091;
    public static final int hint_foreground_material_dark = 0x7f0b008e;
    public static final int hint_foreground_material_light = 0x7f0b008f;
    public static final int illustration_background_color;
    public static final int incognito_primary_color;
    public static final int infobar_accent_blue;
    public static final int infobar_background;
    public static final int infobar_background_separator;
    public static final int infobar_tertiary_button_text;
    public static final int input_underline_color = 0x7f0b00b4;
    public static final int input_underline_error_color;
    public static final int keyboard_accessory_suggestion_background_color = 0x7f0b00af;
    public static final int light_active_color;
    public static final int light_background_color;
    public static final int light_mode_tint;
    public static final int light_normal_color;
    public static final int link_text_material_dark = 0x7f0b0092;
    public static final int link_text_material_light = 0x7f0b0093;
    public static final int locationbar_light_hint_text;
    public static final int locationbar_light_selection_color;
    public static final int material_blue_grey_800 = 0x7f0b009e;
    public static final int material_blue_grey_900 = 0x7f0b009f;
    public static final int material_blue_grey_950 = 0x7f0b00a0;
    public static final int material_deep_teal_200 = 0x7f0b009c;
    public static final int material_deep_teal_500 = 0x7f0b009d;
    public static final int ntp_bg;
    public static final int ntp_bg_incognito;
    public static final int ntp_list_header_subtext;
    public static final int ntp_list_header_subtext_active;
    public static final int ntp_list_header_text;
    public static final int ntp_list_item_text;
    public static final int ntp_most_visited_bg = 0x7f0b00e9;
    public static final int ntp_most_visited_text = 0x7f0b00e8;
    public static final int opt_out_text_color = 0x7f0b010d;
    public static final int password_generation_divider_color = 0x7f0b00d6;
    public static final int password_generation_link_text_color;
    public static final int pref_accent_color;
    public static final int primary_dark_material_dark = 0x7f0b0078;
    public static final int primary_dark_material_light = 0x7f0b0079;
    public static final int primary_material_dark = 0x7f0b0076;
    public static final int primary_material_light = 0x7f0b0077;
    public static final int primary_text_default_material_dark = 0x7f0b0096;
    public static final int primary_text_default_material_light = 0x7f0b0094;
    public static final int primary_text_disabled_material_dark = 0x7f0b009a;
    /**
     * This field is a blank final, unlike its dark counterpart, which is an inline constant. Code
     * that reads it in a switch case label will not compile, because a case label needs a constant
     * expression.
     */
    public static final int primary_text_disabled_material_light;
    public static final int progress_bar_background;
    public static final int progress_bar_background_white;
    public static final int progress_bar_foreground = 0x7f0b00f1;
    public static final int reader_mode_header_bg;
    public static final int ripple_material_dark = 0x7f0b007a;
    public static final int ripple_material_light = 0x7f0b007b;
    public static final int sad_tab_body_text_color = 0x7f0b00e5;
    public static final int sad_tab_header_text_color = 0x7f0b00e4;
    public static final int secondary_text_default_material_dark = 0x7f0b0097;
    public static final int secondary_text_default_material_light = 0x7f0b0095;
    public static final int secondary_text_disabled_material_dark = 0x7f0b009b;
    public static final int secondary_text_disabled_material_light = 0x7f0b0099;
    public static final int shadow_end_color = 0x7f0b00a7;
    public static final int shadow_mid_color = 0x7f0b00a6;
    public static final int shadow_start_color = 0x7f0b00a5;
    public static final int snackbar_background_color = 0x7f0b00a9;
    public static final int snackbar_button_color = 0x7f0b011e;
    public static final int switch_thumb_disabled_material_dark = 0x7f0b0082;
    public static final int switch_thumb_disabled_material_light = 0x7f0b0083;
    public static final int switch_thumb_material_dark = 0x7f0b011f;
    public static final int switch_thumb_material_light = 0x7f0b0120;
    public static final int switch_thumb_normal_material_dark = 0x7f0b0080;
    public static final int switch_thumb_normal_material_light = 0x7f0b0081;
    public static final int tab_back;
    public static final int tab_back_incognito;
    public static final int tab_switcher_background;
    public static final int text_highlight_color = 0x7f0b00b7;
    public static final int url_emphasis_default_text;
    public static final int url_emphasis_domain_and_registry;
    public static final int url_emphasis_light_default_text;
    public static final int url_emphasis_light_domain_and_registry;
    public static final int url_emphasis_light_non_emphasized_text;
    public static final int url_emphasis_non_emphasized_text;
    public static final int url_emphasis_start_scheme_ev_secure;
    public static final int url_emphasis_start_scheme_secure;
    public static final int url_emphasis_start_scheme_security_error;
    public static final int url_emphasis_start_scheme_security_warning;
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0b0066;
    public static final int wallet_bright_foreground_holo_dark = 0x7f0b0061;
    public static final int wallet_bright_foreground_holo_light = 0x7f0b0067;
    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0b0063;
    public static final int wallet_dim_foreground_holo_dark = 0x7f0b0062;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f0b0065;
    public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f0b0064;
    public static final int wallet_highlighted_text_holo_dark = 0x7f0b006b;
    public static final int wallet_highlighted_text_holo_light = 0x7f0b006a;
    public static final int wallet_hint_foreground_holo_dark = 0x7f0b0069;
    public static final int wallet_hint_foreground_holo_light = 0x7f0b0068;
    public static final int wallet_holo_blue_light = 0x7f0b006c;
    public static final int wallet_link_text_light = 0x7f0b006d;
    public static final int wallet_primary_text_holo_light = 0x7f0b0121;
    public static final int wallet_secondary_text_holo_dark = 0x7f0b0122;
    public static final int webapp_url_bar_bg;
    public static final int webapp_url_bar_separator;
    public static final int website_settings_connection_broken_leading_text;
    public static final int website_settings_popup_button_text = 0x7f0b00c6;
    public static final int website_settings_popup_permission_spinner_text = 0x7f0b00c8;
    public static final int website_settings_popup_text = 0x7f0b00c5;
    public static final int website_settings_popup_text_link;

    static {
        // Gives each blank final field its single assignment. These run when the class is first
        // initialized, before any caller can read the fields. The entries fall in the same 0x7f0b
        // range as the inline constants above and must stay distinct from them. For example,
        // 0x7f0b00c2 lies between entries 0x00c1 and 0x00c3, which tab_back_incognito and
        // connection_info_popup_reset_cert_decisions_button already use.
        app_banner_install_button_bg = 0x7f0b00c2;
        blue_mode_tint = 0x7f0b0117;
        compositor_tab_title_bar_shadow = 0x7f0b00df;
        compositor_tab_title_bar_shadow_incognito = 0x7f0b00e0;
        compositor_tab_title_bar_text = 0x7f0b00dd;
        compositor_tab_title_bar_text_incognito = 0x7f0b00de;
        connection_info_popup_reset_cert_decisions_button = 0x7f0b00c3;
        connection_info_popup_text = 0x7f0b00c4;
        dark_mode_tint = 0x7f0b011a;
        default_primary_color = 0x7f0b00b1;
        default_text_color = 0x7f0b00b0;
        enhanced_bookmark_app_bar_shadow_color = 0x7f0b0108;
        enhanced_bookmark_appbar_background = 0x7f0b010c;
        enhanced_bookmark_icon_background_color = 0x7f0b010b;
        expandable_group_dark_gray = 0x7f0b00d9;
        find_in_page_failed_results_status_color = 0x7f0b0101;
        find_in_page_query_color = 0x7f0b00fd;
        find_in_page_query_white_color = 0x7f0b00fe;
        find_in_page_results_status_color = 0x7f0b00ff;
        find_in_page_results_status_white_color = 0x7f0b0100;
        find_result_bar_active_border_color = 0x7f0b00fc;
        find_result_bar_active_color = 0x7f0b00fb;
        find_result_bar_background_border_color = 0x7f0b00f8;
        find_result_bar_background_color = 0x7f0b00f7;
        find_result_bar_result_border_color = 0x7f0b00fa;
        find_result_bar_result_color = 0x7f0b00f9;
        illustration_background_color = 0x7f0b00ee;
        incognito_primary_color = 0x7f0b00f4;
        infobar_accent_blue = 0x7f0b00bb;
        infobar_background = 0x7f0b00b9;
        infobar_background_separator = 0x7f0b00ba;
        infobar_tertiary_button_text = 0x7f0b00bc;
        input_underline_error_color = 0x7f0b00b5;
        light_active_color = 0x7f0b00b3;
        light_background_color = 0x7f0b0102;
        light_mode_tint = 0x7f0b011d;
        light_normal_color = 0x7f0b00b2;
        locationbar_light_hint_text = 0x7f0b00f5;
        locationbar_light_selection_color = 0x7f0b00f6;
        ntp_bg = 0x7f0b00e6;
        ntp_bg_incognito = 0x7f0b00e7;
        ntp_list_header_subtext = 0x7f0b00ec;
        ntp_list_header_subtext_active = 0x7f0b00ed;
        ntp_list_header_text = 0x7f0b00eb;
        ntp_list_item_text = 0x7f0b00ea;
        password_generation_link_text_color = 0x7f0b00d7;
        pref_accent_color = 0x7f0b00d8;
        // This is the only light-variant material text field that is assigned here rather than
        // inline. Its entry 0x0098 sits between primary_text_default_material_dark (0x0096) and
        // primary_text_disabled_material_light's other neighbour,
        // secondary_text_disabled_material_light (0x0099).
        primary_text_disabled_material_light = 0x7f0b0098;
        progress_bar_background = 0x7f0b00f2;
        progress_bar_background_white = 0x7f0b00f3;
        reader_mode_header_bg = 0x7f0b0103;
        tab_back = 0x7f0b00c0;
        tab_back_incognito = 0x7f0b00c1;
        tab_switcher_background = 0x7f0b00bd;
        url_emphasis_default_text = 0x7f0b00d2;
        url_emphasis_domain_and_registry = 0x7f0b00d0;
        url_emphasis_light_default_text = 0x7f0b00d3;
        url_emphasis_light_domain_and_registry = 0x7f0b00d1;
        url_emphasis_light_non_emphasized_text = 0x7f0b00cf;
        url_emphasis_non_emphasized_text = 0x7f0b00ce;
        url_emphasis_start_scheme_ev_secure = 0x7f0b00cc;
        url_emphasis_start_scheme_secure = 0x7f0b00cd;
        url_emphasis_start_scheme_security_error = 0x7f0b00cb;
        url_emphasis_start_scheme_security_warning = 0x7f0b00ca;
        webapp_url_bar_bg = 0x7f0b0104;
        webapp_url_bar_separator = 0x7f0b0105;
        website_settings_connection_broken_leading_text = 0x7f0b00c7;
        website_settings_popup_text_link = 0x7f0b00c9;
    }
}

/** 
 * A class for resource id.
 */
public static final class dimen {
    /**
     * Each value is an Android resource id in the form 0xPPTTEEEE: package 0x7f, type 0x0c for
     * every dimension here, and a 16-bit entry index. For example, 0x7f0c0037 is entry 0x0037 of
     * type 0x0c. An id is only meaningful against the resource table built with it, so values must
     * not be edited by hand or reused across types.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0c0037;
    public static final int abc_action_bar_default_height_material = 0x7f0c0035;
    public static final int abc_action_bar_default_padding_material = 0x7f0c0036;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0c003a;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f0c0038;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0c0039;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0c003e;
    public static final int abc_action_bar_progress_bar_size = 0x7f0c0014;
    public static final int abc_action_bar_stacked_max_height = 0x7f0c0013;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0c0012;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0c003c;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0c003b;
    public static final int abc_action_button_min_height_material = 0x7f0c0041;
    public static final int abc_action_button_min_width_material = 0x7f0c0040;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0c003f;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0c002c;
    public static final int abc_button_inset_horizontal_material = 0x7f0c0020;
    public static final int abc_button_inset_vertical_material = 0x7f0c001f;
    public static final int abc_button_padding_horizontal_material = 0x7f0c0022;
    public static final int abc_button_padding_vertical_material = 0x7f0c0021;
    public static final int abc_config_prefDialogWidth = 0x7f0c0011;
    public static final int abc_control_corner_material = 0x7f0c0025;
    public static final int abc_control_inset_material = 0x7f0c0023;
    public static final int abc_control_padding_material = 0x7f0c0024;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f0c002d;
    public static final int abc_dialog_min_width_major = 0x7f0c002e;
    public static final int abc_dialog_min_width_minor = 0x7f0c002f;
    public static final int abc_dialog_padding_material = 0x7f0c002a;
    public static final int abc_dialog_padding_top_material = 0x7f0c002b;
    /**
     * Dimension ids can also name plain float values, such as these alpha entries. A caller reads
     * them with the matching typed getter rather than as a pixel size.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f0c0053;
    public static final int abc_disabled_alpha_material_light = 0x7f0c0052;
    public static final int abc_dropdownitem_icon_width = 0x7f0c001a;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0c0018;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0c0019;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0c0028;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0c0026;
    public static final int abc_edit_text_inset_top_material = 0x7f0c0027;
    public static final int abc_floating_window_z = 0x7f0c0051;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0c003d;
    public static final int abc_panel_menu_list_width = 0x7f0c0015;
    public static final int abc_search_view_preferred_width = 0x7f0c0017;
    public static final int abc_search_view_text_min_width = 0x7f0c0016;
    public static final int abc_switch_padding = 0x7f0c0029;
    public static final int abc_text_size_body_1_material = 0x7f0c004b;
    public static final int abc_text_size_body_2_material = 0x7f0c004a;
    public static final int abc_text_size_button_material = 0x7f0c004d;
    public static final int abc_text_size_caption_material = 0x7f0c004c;
    public static final int abc_text_size_display_1_material = 0x7f0c0045;
    public static final int abc_text_size_display_2_material = 0x7f0c0044;
    public static final int abc_text_size_display_3_material = 0x7f0c0043;
    public static final int abc_text_size_display_4_material = 0x7f0c0042;
    public static final int abc_text_size_headline_material = 0x7f0c0046;
    public static final int abc_text_size_large_material = 0x7f0c004e;
    public static final int abc_text_size_medium_material = 0x7f0c004f;
    public static final int abc_text_size_menu_material = 0x7f0c0049;
    public static final int abc_text_size_small_material = 0x7f0c0050;
    public static final int abc_text_size_subhead_material = 0x7f0c0048;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0c0034;
    public static final int abc_text_size_title_material = 0x7f0c0047;
    public static final int abc_text_size_title_material_toolbar = 0x7f0c0033;
    /**
     * Blank final, assigned once in the static block below. Because it has no initializer, it is
     * not a compile-time constant. Other classes read it at class load instead of inlining it, and
     * it cannot appear as a switch case label or annotation argument.
     */
    public static final int accessibility_tab_height;
    public static final int account_chooser_infobar_item_height;
    public static final int app_banner_icon_size;
    public static final int app_banner_icon_spacing;
    /**
     * This has an initializer, so it is a compile-time constant that Java inlines into callers. If
     * it changes, every class that read it must be recompiled, or those classes keep the old id.
     */
    public static final int appbar_elevation = 0x7f0c006d;
    public static final int auto_scroll_full_velocity;
    public static final int autofill_card_unmask_tooltip_horizontal_padding;
    public static final int autofill_card_unmask_tooltip_vertical_padding;
    public static final int badge_border_size;
    public static final int badge_radius;
    public static final int badged_user_picture_height;
    public static final int badged_user_picture_width;
    public static final int bookmark_folder_min_height;
    public static final int bookmark_folder_text_size;
    public static final int border_texture_title_fade;
    public static final int bubble_tip_margin;
    public static final int color_button_height = 0x7f0c006f;
    public static final int color_picker_gradient_margin = 0x7f0c006e;
    public static final int compositor_button_slop;
    public static final int compositor_tab_title_bar_shadow_x_offset;
    public static final int compositor_tab_title_bar_shadow_x_offset_incognito;
    public static final int compositor_tab_title_bar_shadow_y_offset;
    public static final int compositor_tab_title_bar_shadow_y_offset_incognito;
    public static final int compositor_tab_title_favicon_size;
    public static final int compositor_tab_title_text_size;
    public static final int config_min_scaling_span = 0x7f0c0072;
    public static final int config_min_scaling_touch_major = 0x7f0c0073;
    public static final int connection_info_padding_thin;
    public static final int connection_info_padding_wide;
    public static final int contextual_search_bar_height;
    /**
     * Fields are ordered by name, not by id, so neighbouring lines carry unrelated entry indices.
     * Uniqueness must be checked across the whole class, not locally.
     */
    public static final int contextual_search_text_size = 0x7f0c009b;
    public static final int control_container_height;
    public static final int custom_tabs_control_container_height;
    public static final int custom_tabs_title_text_size = 0x7f0c011b;
    public static final int custom_tabs_toolbar_maxWidth = 0x7f0c0116;
    public static final int custom_tabs_toolbar_vertical_padding = 0x7f0c0117;
    public static final int custom_tabs_url_text_size;
    public static final int data_reduction_promo_screen_height = 0x7f0c00a5;
    public static final int data_reduction_promo_screen_width = 0x7f0c00a4;
    public static final int data_usage_chart_height = 0x7f0c00a3;
    public static final int dialog_fixed_height_major = 0x7f0c001d;
    public static final int dialog_fixed_height_minor = 0x7f0c001e;
    public static final int dialog_fixed_width_major = 0x7f0c001b;
    public static final int dialog_fixed_width_minor = 0x7f0c001c;
    public static final int dialog_padding_sides = 0x7f0c00c7;
    public static final int dialog_padding_top = 0x7f0c00c6;
    public static final int disabled_alpha_material_dark = 0x7f0c0010;
    public static final int disabled_alpha_material_light = 0x7f0c000f;
    public static final int document_toolbar_menu_offset;
    public static final int dropdown_item_divider_height = 0x7f0c0071;
    public static final int dropdown_item_height = 0x7f0c0070;
    public static final int enhanced_bookmark_drawer_drawable_padding;
    public static final int enhanced_bookmark_folder_item_left;
    public static final int enhanced_bookmark_item_corner_radius;
    public static final int enhanced_bookmark_item_icon_size;
    public static final int enhanced_bookmark_item_icon_text_size;
    public static final int enhanced_bookmark_item_min_icon_size;
    public static final int enhanced_bookmark_item_popup_width;
    public static final int enhanced_bookmark_minimum_dialog_size_tablet = 0x7f0c0114;
    public static final int even_out_scrolling;
    public static final int fab_border_width = 0x7f0c0059;
    public static final int fab_content_size = 0x7f0c0056;
    public static final int fab_elevation = 0x7f0c0054;
    public static final int fab_size_mini = 0x7f0c0058;
    public static final int fab_size_normal = 0x7f0c0057;
    public static final int fab_translation_z_pressed = 0x7f0c0055;
    public static final int find_in_page_popup_height = 0x7f0c00d8;
    public static final int find_in_page_popup_margin_end;
    public static final int find_in_page_popup_width;
    public static final int find_in_page_separator_width;
    public static final int find_result_bar_active_min_height;
    public static final int find_result_bar_draw_width;
    public static final int find_result_bar_min_gap_between_stacks;
    public static final int find_result_bar_result_min_height;
    public static final int find_result_bar_stacked_result_height;
    public static final int find_result_bar_touch_width;
    public static final int find_result_bar_vertical_padding;
    public static final int fre_button_padding;
    public static final int fre_button_text_size = 0x7f0c00bb;
    public static final int fre_checkmark_size;
    public static final int fre_image_carousel_height;
    public static final int fre_image_carousel_width;
    public static final int fre_margin;
    public static final int fre_normal_text_size = 0x7f0c00bc;
    public static final int fre_title_text_size = 0x7f0c00ba;
    public static final int fre_tos_checkbox_padding;
    public static final int icon_most_visited_icon_size;
    public static final int icon_most_visited_layout_bleed;
    public static final int icon_most_visited_layout_max_width;
    public static final int icon_most_visited_layout_no_logo_padding_top;
    public static final int icon_most_visited_layout_padding_top;
    public static final int icon_most_visited_max_horizontal_spacing;
    public static final int icon_most_visited_min_horizontal_spacing;
    public static final int icon_most_visited_tile_width = 0x7f0c00f8;
    public static final int icon_most_visited_vertical_spacing;
    public static final int infobar_icon_size;
    public static final int infobar_margin;
    public static final int infobar_min_width;
    public static final int infobar_text_size;
    public static final int infobar_touch_target_height = 0x7f0c0096;
    /**
     * Every field here is an int handle, not a measurement. The size itself comes from Resources
     * at runtime for the current configuration, so one id can resolve to different values on
     * different devices.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0c000d;
    public static final int link_preview_overlay_radius = 0x7f0c0074;
    public static final int location_bar_icon_width;
    public static final int location_bar_incognito_badge_padding;
    public static final int location_bar_margin_bottom;
    public static final int location_bar_margin_top;
    public static final int location_bar_url_text_size;
    public static final int menu_footer_height;
    public static final int menu_negative_software_vertical_offset;
    public static final int menu_vertical_fade_distance;
    public static final int menu_width;
    public static final int min_spacing;
    public static final int min_toolbar_icon_side_padding;
    public static final int min_touch_target_size = 0x7f0c00a2;
    public static final int most_visited_bg_corner_radius = 0x7f0c00ee;
    public static final int most_visited_favicon_size;
    public static final int most_visited_spacing;
    public static final int most_visited_three_column_min_width;
    public static final int most_visited_thumbnail_height;
    public static final int most_visited_thumbnail_width;
    public static final int most_visited_tile_width;
    public static final int most_visited_two_column_min_width;
    public static final int mr_media_route_controller_art_max_height = 0x7f0c000e;
    public static final int navigation_elevation = 0x7f0c005b;
    public static final int navigation_icon_padding = 0x7f0c005c;
    public static final int navigation_icon_size = 0x7f0c005d;
    public static final int navigation_max_width = 0x7f0c005a;
    public static final int navigation_padding_bottom = 0x7f0c0060;
    public static final int navigation_padding_top_default = 0x7f0c005f;
    public static final int navigation_separator_vertical_padding = 0x7f0c005e;
    public static final int notification_large_icon_height = 0x7f0c0031;
    public static final int notification_large_icon_width = 0x7f0c0030;
    public static final int notification_subtext_size = 0x7f0c0032;
    public static final int ntp_list_item_favicon_container_size;
    public static final int ntp_list_item_favicon_size;
    public static final int ntp_list_item_min_height;
    public static final int ntp_list_item_padding;
    public static final int ntp_list_item_text_size;
    public static final int ntp_logo_height = 0x7f0c00fa;
    public static final int ntp_shadow_height;
    public static final int omnibox_suggestion_answer_height;
    public static final int omnibox_suggestion_height;
    public static final int omnibox_suggestion_list_padding_bottom;
    public static final int omnibox_suggestion_list_padding_top;
    public static final int over_scroll;
    public static final int over_scroll_slide;
    public static final int password_generation_divider_height = 0x7f0c009c;
    public static final int password_generation_horizontal_margin;
    public static final int password_generation_text_size = 0x7f0c009d;
    public static final int password_generation_text_vertical_margin = 0x7f0c009f;
    public static final int pref_autofill_field_horizontal_padding = 0x7f0c00a0;
    public static final int pref_autofill_field_top_padding = 0x7f0c00a1;
    public static final int reader_mode_text_size = 0x7f0c010d;
    public static final int recent_tabs_promo_padding;
    public static final int recent_tabs_visible_separator_padding = 0x7f0c0103;
    public static final int remote_notification_logo_max_height;
    public static final int remote_notification_logo_max_width;
    public static final int select_bookmark_folder_item_inc_left;
    public static final int select_bookmark_folder_item_left;
    public static final int sign_in_promo_padding_bottom;
    public static final int snackbar_action_inline_max_width = 0x7f0c006b;
    public static final int snackbar_background_corner_radius = 0x7f0c0066;
    public static final int snackbar_elevation = 0x7f0c0065;
    public static final int snackbar_extra_spacing_horizontal = 0x7f0c006a;
    public static final int snackbar_max_width = 0x7f0c0064;
    public static final int snackbar_min_height = 0x7f0c0105;
    public static final int snackbar_min_width = 0x7f0c0063;
    public static final int snackbar_padding_horizontal = 0x7f0c0067;
    public static final int snackbar_padding_vertical = 0x7f0c0068;
    public static final int snackbar_padding_vertical_2lines = 0x7f0c0069;
    public static final int snackbar_tablet_margin;
    public static final int snackbar_tablet_width;
    public static final int snackbar_text_size = 0x7f0c006c;
    public static final int stack_buffer_height;
    public static final int stack_buffer_width;
    public static final int stacked_tab_visible_size;
    public static final int swipe_commit_distance;
    public static final int tab_max_width = 0x7f0c0062;
    public static final int tab_min_width = 0x7f0c0061;
    public static final int tab_strip_and_toolbar_height = 0x7f0c00cc;
    public static final int tab_strip_height;
    public static final int tab_title_favicon_end_padding;
    public static final int tab_title_favicon_start_padding;
    public static final int tablet_toolbar_end_padding;
    public static final int tabswitcher_border_frame_padding_left;
    public static final int tabswitcher_border_frame_padding_top;
    public static final int tabswitcher_border_frame_transparent_side;
    public static final int tabswitcher_border_frame_transparent_top;
    public static final int toolbar_edge_padding;
    public static final int toolbar_height_no_shadow;
    public static final int toolbar_icon_height;
    public static final int toolbar_swipe_commit_distance;
    public static final int toolbar_swipe_space_between_tabs;
    public static final int toolbar_tab_count_text_size_1_digit;
    public static final int toolbar_tab_count_text_size_2_digit;
    public static final int tooltip_border_width;
    public static final int tooltip_content_padding;
    public static final int tooltip_min_edge_margin;
    public static final int tooltip_top_margin;
    public static final int user_picture_size;
    public static final int webapp_control_container_height;
    public static final int website_settings_popup_button_height = 0x7f0c0078;
    public static final int website_settings_popup_button_margin_sides = 0x7f0c007a;
    public static final int website_settings_popup_button_padding_sides = 0x7f0c0079;
    public static final int website_settings_popup_padding_sides = 0x7f0c0077;
    public static final int website_settings_popup_permission_icon_size = 0x7f0c007b;
    public static final int website_settings_popup_permission_spinner_text_size = 0x7f0c007c;
    public static final int widget_column_width = 0x7f0c010b;
    public static final int widget_favicon_size = 0x7f0c010c;
    public static final int widget_horizontal_spacing = 0x7f0c0109;
    public static final int widget_thumbnail_height = 0x7f0c0108;
    public static final int widget_vertical_spacing = 0x7f0c010a;

    static {
        // Each blank final declared above must be assigned exactly once in this block. Leaving one
        // out, or assigning one twice, is a compile error. Values follow the same 0x7f0c type
        // prefix as the inline constants.
        accessibility_tab_height = 0x7f0c007d;
        account_chooser_infobar_item_height = 0x7f0c00b7;
        app_banner_icon_size = 0x7f0c0098;
        app_banner_icon_spacing = 0x7f0c0099;
        auto_scroll_full_velocity = 0x7f0c0092;
        autofill_card_unmask_tooltip_horizontal_padding = 0x7f0c00c2;
        autofill_card_unmask_tooltip_vertical_padding = 0x7f0c00c3;
        badge_border_size = 0x7f0c00b6;
        badge_radius = 0x7f0c00b5;
        badged_user_picture_height = 0x7f0c00b3;
        badged_user_picture_width = 0x7f0c00b4;
        bookmark_folder_min_height = 0x7f0c0101;
        bookmark_folder_text_size = 0x7f0c0102;
        border_texture_title_fade = 0x7f0c008c;
        bubble_tip_margin = 0x7f0c00aa;
        compositor_button_slop = 0x7f0c00b1;
        compositor_tab_title_bar_shadow_x_offset = 0x7f0c00ab;
        compositor_tab_title_bar_shadow_x_offset_incognito = 0x7f0c00ad;
        compositor_tab_title_bar_shadow_y_offset = 0x7f0c00ac;
        compositor_tab_title_bar_shadow_y_offset_incognito = 0x7f0c00ae;
        compositor_tab_title_favicon_size = 0x7f0c00b0;
        compositor_tab_title_text_size = 0x7f0c00af;
        connection_info_padding_thin = 0x7f0c0076;
        connection_info_padding_wide = 0x7f0c0075;
        contextual_search_bar_height = 0x7f0c009a;
        // Assignments run in source order when the class first loads. Nothing reads another field
        // here, so reordering them has no effect.
        control_container_height = 0x7f0c00c9;
        custom_tabs_control_container_height = 0x7f0c00ca;
        custom_tabs_url_text_size = 0x7f0c011a;
        document_toolbar_menu_offset = 0x7f0c00e8;
        enhanced_bookmark_drawer_drawable_padding = 0x7f0c0115;
        enhanced_bookmark_folder_item_left = 0x7f0c0113;
        enhanced_bookmark_item_corner_radius = 0x7f0c010e;
        enhanced_bookmark_item_icon_size = 0x7f0c0110;
        enhanced_bookmark_item_icon_text_size = 0x7f0c010f;
        enhanced_bookmark_item_min_icon_size = 0x7f0c0111;
        enhanced_bookmark_item_popup_width = 0x7f0c0112;
        even_out_scrolling = 0x7f0c0084;
        find_in_page_popup_margin_end = 0x7f0c00d9;
        find_in_page_popup_width = 0x7f0c00d7;
        find_in_page_separator_width = 0x7f0c00d6;
        find_result_bar_active_min_height = 0x7f0c00d2;
        find_result_bar_draw_width = 0x7f0c00d0;
        find_result_bar_min_gap_between_stacks = 0x7f0c00d4;
        find_result_bar_result_min_height = 0x7f0c00d1;
        find_result_bar_stacked_result_height = 0x7f0c00d5;
        find_result_bar_touch_width = 0x7f0c00cf;
        find_result_bar_vertical_padding = 0x7f0c00d3;
        fre_button_padding = 0x7f0c00b8;
        fre_checkmark_size = 0x7f0c00bf;
        fre_image_carousel_height = 0x7f0c00be;
        fre_image_carousel_width = 0x7f0c00bd;
        fre_margin = 0x7f0c00b9;
        fre_tos_checkbox_padding = 0x7f0c00c0;
        icon_most_visited_icon_size = 0x7f0c00f9;
        icon_most_visited_layout_bleed = 0x7f0c00f4;
        icon_most_visited_layout_max_width = 0x7f0c00f1;
        icon_most_visited_layout_no_logo_padding_top = 0x7f0c00f3;
        icon_most_visited_layout_padding_top = 0x7f0c00f2;
        icon_most_visited_max_horizontal_spacing = 0x7f0c00f7;
        icon_most_visited_min_horizontal_spacing = 0x7f0c00f6;
        icon_most_visited_vertical_spacing = 0x7f0c00f5;
        infobar_icon_size = 0x7f0c0097;
        infobar_margin = 0x7f0c0095;
        infobar_min_width = 0x7f0c0094;
        infobar_text_size = 0x7f0c0093;
        location_bar_icon_width = 0x7f0c00e6;
        location_bar_incognito_badge_padding = 0x7f0c00e1;
        location_bar_margin_bottom = 0x7f0c00de;
        location_bar_margin_top = 0x7f0c00dd;
        location_bar_url_text_size = 0x7f0c00e0;
        menu_footer_height = 0x7f0c011c;
        menu_negative_software_vertical_offset = 0x7f0c0090;
        menu_vertical_fade_distance = 0x7f0c0091;
        menu_width = 0x7f0c008f;
        min_spacing = 0x7f0c0082;
        min_toolbar_icon_side_padding = 0x7f0c0119;
        most_visited_favicon_size = 0x7f0c00ed;
        most_visited_spacing = 0x7f0c00e9;
        most_visited_three_column_min_width = 0x7f0c00f0;
        most_visited_thumbnail_height = 0x7f0c00ec;
        most_visited_thumbnail_width = 0x7f0c00eb;
        most_visited_tile_width = 0x7f0c00ea;
        most_visited_two_column_min_width = 0x7f0c00ef;
        ntp_list_item_favicon_container_size = 0x7f0c00ff;
        ntp_list_item_favicon_size = 0x7f0c00fe;
        ntp_list_item_min_height = 0x7f0c00fc;
        ntp_list_item_padding = 0x7f0c00fb;
        ntp_list_item_text_size = 0x7f0c00fd;
        ntp_shadow_height = 0x7f0c0100;
        omnibox_suggestion_answer_height = 0x7f0c00e3;
        omnibox_suggestion_height = 0x7f0c00e2;
        omnibox_suggestion_list_padding_bottom = 0x7f0c00e5;
        omnibox_suggestion_list_padding_top = 0x7f0c00e4;
        over_scroll = 0x7f0c0083;
        over_scroll_slide = 0x7f0c0087;
        password_generation_horizontal_margin = 0x7f0c009e;
        recent_tabs_promo_padding = 0x7f0c0104;
        remote_notification_logo_max_height = 0x7f0c00c5;
        remote_notification_logo_max_width = 0x7f0c00c4;
        select_bookmark_folder_item_inc_left = 0x7f0c00ce;
        select_bookmark_folder_item_left = 0x7f0c00cd;
        sign_in_promo_padding_bottom = 0x7f0c00c1;
        snackbar_tablet_margin = 0x7f0c0107;
        snackbar_tablet_width = 0x7f0c0106;
        stack_buffer_height = 0x7f0c0080;
        stack_buffer_width = 0x7f0c0081;
        stacked_tab_visible_size = 0x7f0c007f;
        swipe_commit_distance = 0x7f0c007e;
        tab_strip_height = 0x7f0c00c8;
        tab_title_favicon_end_padding = 0x7f0c008e;
        tab_title_favicon_start_padding = 0x7f0c008d;
        tablet_toolbar_end_padding = 0x7f0c00e7;
        tabswitcher_border_frame_padding_left = 0x7f0c0088;
        tabswitcher_border_frame_padding_top = 0x7f0c0089;
        tabswitcher_border_frame_transparent_side = 0x7f0c008b;
        tabswitcher_border_frame_transparent_top = 0x7f0c008a;
        toolbar_edge_padding = 0x7f0c00df;
        toolbar_height_no_shadow = 0x7f0c00dc;
        toolbar_icon_height = 0x7f0c0118;
        toolbar_swipe_commit_distance = 0x7f0c0086;
        toolbar_swipe_space_between_tabs = 0x7f0c0085;
        toolbar_tab_count_text_size_1_digit = 0x7f0c00da;
        toolbar_tab_count_text_size_2_digit = 0x7f0c00db;
        tooltip_border_width = 0x7f0c00a8;
        tooltip_content_padding = 0x7f0c00a9;
        tooltip_min_edge_margin = 0x7f0c00a6;
        tooltip_top_margin = 0x7f0c00a7;
        user_picture_size = 0x7f0c00b2;
        webapp_control_container_height = 0x7f0c00cb;
    }
}

/**
 * Drawable resource IDs in Android's packed form: package byte, type byte, then a 16-bit entry
 * index. For example, 0x7f020041 splits into package 0x7f, type 0x02 and entry 0x0041, which is
 * 65. Every field in this class shares the 0x7f02 prefix, so only the low 16 bits tell entries
 * apart. Each value must stay unique, because code resolves a drawable by the int alone. Two
 * fields holding the same number would load the same image with no error.
 */
public static final class drawable {
    /**
     * Fields with an initializer are compile-time constants. Classes that read them copy the
     * number into their own bytecode at build time. If a value here changes, those classes keep
     * the old number until they are rebuilt too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f020000;
    public static final int abc_btn_borderless_material=0x7f020001;
    public static final int abc_btn_check_material=0x7f020002;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f020003;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f020004;
    public static final int abc_btn_default_mtrl_shape=0x7f020005;
    public static final int abc_btn_radio_material=0x7f020006;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f020007;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f020008;
    public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020009;
    public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f02000a;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;
    public static final int abc_cab_background_internal_bg=0x7f02000d;
    public static final int abc_cab_background_top_material=0x7f02000e;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f02000f;
    public static final int abc_dialog_material_background_dark=0x7f020010;
    public static final int abc_dialog_material_background_light=0x7f020011;
    public static final int abc_edit_text_material=0x7f020012;
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020013;
    public static final int abc_ic_clear_mtrl_alpha=0x7f020014;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020015;
    public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020016;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020017;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020018;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020019;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001a;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001b;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001c;
    public static final int abc_ic_search_api_mtrl_alpha=0x7f02001d;
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001e;
    public static final int abc_item_background_holo_dark=0x7f02001f;
    public static final int abc_item_background_holo_light=0x7f020020;
    public static final int abc_list_divider_mtrl_alpha=0x7f020021;
    public static final int abc_list_focused_holo=0x7f020022;
    public static final int abc_list_longpressed_holo=0x7f020023;
    public static final int abc_list_pressed_holo_dark=0x7f020024;
    public static final int abc_list_pressed_holo_light=0x7f020025;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f020026;
    public static final int abc_list_selector_background_transition_holo_light=0x7f020027;
    public static final int abc_list_selector_disabled_holo_dark=0x7f020028;
    public static final int abc_list_selector_disabled_holo_light=0x7f020029;
    public static final int abc_list_selector_holo_dark=0x7f02002a;
    public static final int abc_list_selector_holo_light=0x7f02002b;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002c;
    public static final int abc_popup_background_mtrl_mult=0x7f02002d;
    public static final int abc_ratingbar_full_material=0x7f02002e;
    public static final int abc_spinner_mtrl_am_alpha=0x7f02002f;
    public static final int abc_spinner_textfield_background_material=0x7f020030;
    public static final int abc_switch_thumb_material=0x7f020031;
    public static final int abc_switch_track_mtrl_alpha=0x7f020032;
    public static final int abc_tab_indicator_material=0x7f020033;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f020034;
    public static final int abc_text_cursor_mtrl_alpha=0x7f020035;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f020036;
    public static final int abc_textfield_default_mtrl_alpha=0x7f020037;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020038;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f020039;
    public static final int abc_textfield_search_material=0x7f02003a;
    public static final int accessibility_tab_switcher_divider=0x7f02003b;
    public static final int account_management_incognito=0x7f02003c;
    /**
     * This field and every other field without an initializer is a blank final. Java requires it
     * to be assigned exactly once in the static block below. Leaving it unassigned, or assigning
     * it twice, fails to compile. It is read from this class at run time rather than copied into
     * callers. Because it is not a constant expression, it cannot be used as a switch case label.
     */
    public static final int account_management_no_picture;
    public static final int action_bar_activity_bg=0x7f02003e;
    public static final int amex_card;
    public static final int audio_playing;
    public static final int bg_bookmarks_widget_holo=0x7f020041;
    public static final int bg_find_toolbar_popup=0x7f020042;
    public static final int bg_ntp_search_box=0x7f020043;
    public static final int bg_tabstrip_background_tab;
    public static final int bg_tabstrip_incognito_background_tab;
    public static final int bg_tabstrip_incognito_tab;
    public static final int bg_tabstrip_tab;
    public static final int bg_white_dialog=0x7f020048;
    public static final int blue_google_icon;
    public static final int bookmark_widget_preview=0x7f02004a;
    public static final int bookmark_widget_thumb_selector=0x7f02004b;
    public static final int bookmarks_widget_thumb_selector_pressed=0x7f02004c;
    public static final int border_thumb_bookmarks_widget_holo=0x7f02004d;
    public static final int breadcrumb_arrow;
    public static final int browser_thumbnail;
    public static final int btn_back=0x7f020050;
    public static final int btn_bg_holo;
    public static final int btn_bg_holo_active;
    public static final int btn_bg_holo_active_normal=0x7f020053;
    public static final int btn_bg_holo_active_pressed=0x7f020054;
    public static final int btn_bg_holo_pressed=0x7f020055;
    public static final int btn_close;
    public static final int btn_delete_url=0x7f020057;
    public static final int btn_forward=0x7f020058;
    public static final int btn_incognito_tabs=0x7f020059;
    public static final int btn_info=0x7f02005a;
    public static final int btn_left=0x7f02005b;
    public static final int btn_menu;
    public static final int btn_mic;
    public static final int btn_new_tab_incognito;
    public static final int btn_new_tab_incognito_normal=0x7f02005f;
    public static final int btn_new_tab_incognito_pressed=0x7f020060;
    public static final int btn_new_tab_white;
    public static final int btn_new_tab_white_normal=0x7f020062;
    public static final int btn_new_tab_white_pressed=0x7f020063;
    public static final int btn_normal_tabs=0x7f020064;
    public static final int btn_recents;
    public static final int btn_reload_stop;
    public static final int btn_right=0x7f020067;
    public static final int btn_star;
    public static final int btn_star_filled;
    public static final int btn_suggestion_refine;
    public static final int btn_tab_close_normal;
    public static final int btn_tab_close_pressed;
    public static final int btn_tab_close_white_normal;
    public static final int btn_tab_close_white_pressed;
    public static final int btn_tabstrip_new_incognito_tab_normal;
    public static final int btn_tabstrip_new_incognito_tab_pressed;
    public static final int btn_tabstrip_new_tab_normal;
    public static final int btn_tabstrip_new_tab_pressed;
    public static final int btn_tabstrip_switch_incognito;
    public static final int btn_tabstrip_switch_normal;
    public static final int btn_tabswitcher;
    public static final int btn_toolbar_home=0x7f020076;
    public static final int btn_toolbar_reload;
    public static final int btn_trash;
    public static final int bubble=0x7f020079;
    public static final int bubble_arrow_up=0x7f02007a;
    public static final int bubble_point_white;
    public static final int bubble_white;
    public static final int button_borderless_compat=0x7f02007d;
    public static final int button_compat=0x7f02007e;
    public static final int button_compat_shape=0x7f02007f;
    public static final int cast_ic_notification_0=0x7f020080;
    public static final int cast_ic_notification_1=0x7f020081;
    public static final int cast_ic_notification_2=0x7f020082;
    public static final int cast_ic_notification_connecting=0x7f020083;
    public static final int cast_ic_notification_on=0x7f020084;
    public static final int color_button_background=0x7f020085;
    public static final int color_picker_advanced_select_handle=0x7f020086;
    public static final int color_picker_border=0x7f020087;
    public static final int common_full_open_on_phone=0x7f020088;
    public static final int common_ic_googleplayservices=0x7f020089;
    public static final int common_signin_btn_icon_dark=0x7f02008a;
    public static final int common_signin_btn_icon_disabled_dark=0x7f02008b;
    public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02008c;
    public static final int common_signin_btn_icon_disabled_focus_light=0x7f02008d;
    public static final int common_signin_btn_icon_disabled_light=0x7f02008e;
    public static final int common_signin_btn_icon_focus_dark=0x7f02008f;
    public static final int common_signin_btn_icon_focus_light=0x7f020090;
    public static final int common_signin_btn_icon_light=0x7f020091;
    public static final int common_signin_btn_icon_normal_dark=0x7f020092;
    public static final int common_signin_btn_icon_normal_light=0x7f020093;
    public static final int common_signin_btn_icon_pressed_dark=0x7f020094;
    public static final int common_signin_btn_icon_pressed_light=0x7f020095;
    public static final int common_signin_btn_text_dark=0x7f020096;
    public static final int common_signin_btn_text_disabled_dark=0x7f020097;
    public static final int common_signin_btn_text_disabled_focus_dark=0x7f020098;
    public static final int common_signin_btn_text_disabled_focus_light=0x7f020099;
    public static final int common_signin_btn_text_disabled_light=0x7f02009a;
    public static final int common_signin_btn_text_focus_dark=0x7f02009b;
    public static final int common_signin_btn_text_focus_light=0x7f02009c;
    public static final int common_signin_btn_text_light=0x7f02009d;
    public static final int common_signin_btn_text_normal_dark=0x7f02009e;
    public static final int common_signin_btn_text_normal_light=0x7f02009f;
    public static final int common_signin_btn_text_pressed_dark=0x7f0200a0;
    public static final int common_signin_btn_text_pressed_light=0x7f0200a1;
    public static final int connection_info_reset_cert_decisions;
    public static final int contextual_search_bar_background;
    public static final int contextual_search_bar_shadow;
    public static final int contextual_search_promo_background=0x7f0200a5;
    public static final int controlled_setting_mandatory;
    public static final int cvc_icon;
    public static final int cvc_icon_amex;
    public static final int default_favicon;
    public static final int default_favicon_white;
    public static final int discover_card;
    public static final int distilled_page_pref_background=0x7f0200ac;
    public static final int distilled_page_prefs_button_bg=0x7f0200ad;
    public static final int dropdown_popup_background=0x7f0200ae;
    public static final int dropdown_popup_background_down=0x7f0200af;
    public static final int dropdown_popup_background_up=0x7f0200b0;
    public static final int eb_add_folder;
    public static final int eb_back_normal;
    public static final int eb_cancel_active;
    public static final int eb_check_blue;
    public static final int eb_check_gray;
    public static final int eb_check_white=0x7f0200b6;
    public static final int eb_delete_white=0x7f0200b7;
    public static final int eb_drawer_item_background=0x7f0200b8;
    public static final int eb_edit_active=0x7f0200b9;
    public static final int eb_edit_normal=0x7f0200ba;
    public static final int eb_folder;
    public static final int eb_item_highlight;
    public static final int eb_item_more=0x7f0200bd;
    public static final int eb_logo_large=0x7f0200be;
    public static final int eb_managed;
    public static final int eb_move_active=0x7f0200c0;
    public static final int eb_title_bar_shadow=0x7f0200c1;
    public static final int edge_menu_bg;
    public static final int exclamation_triangle;
    public static final int fab_background=0x7f0200c4;
    public static final int fre_placeholder;
    public static final int fre_product_logo=0x7f0200c6;
    public static final int generic_card;
    public static final int globe_favicon;
    public static final int globe_incognito_favicon;
    public static final int google_logo;
    public static final int google_play;
    public static final int graph_illustration=0x7f0200cc;
    public static final int help_outline=0x7f0200cd;
    public static final int history_favicon;
    public static final int ic_account_child;
    public static final int ic_bookmark_widget_bookmark_holo_dark;
    public static final int ic_cast_dark=0x7f0200d1;
    public static final int ic_cast_dark_chrome=0x7f0200d2;
    public static final int ic_cast_dark_off=0x7f0200d3;
    public static final int ic_cast_dark_on=0x7f0200d4;
    public static final int ic_cast_disabled_light=0x7f0200d5;
    public static final int ic_cast_light=0x7f0200d6;
    public static final int ic_cast_off_light=0x7f0200d7;
    public static final int ic_cast_on_0_light=0x7f0200d8;
    public static final int ic_cast_on_1_light=0x7f0200d9;
    public static final int ic_cast_on_2_light=0x7f0200da;
    public static final int ic_cast_on_light=0x7f0200db;
    public static final int ic_collapse;
    public static final int ic_expand;
    public static final int ic_help_and_feedback;
    public static final int ic_media_pause=0x7f0200df;
    public static final int ic_media_play=0x7f0200e0;
    public static final int ic_media_route_disabled_mono_dark=0x7f0200e1;
    public static final int ic_media_route_off_mono_dark=0x7f0200e2;
    public static final int ic_media_route_on_0_mono_dark=0x7f0200e3;
    public static final int ic_media_route_on_1_mono_dark=0x7f0200e4;
    public static final int ic_media_route_on_2_mono_dark=0x7f0200e5;
    public static final int ic_media_route_on_mono_dark=0x7f0200e6;
    public static final int ic_menu_share_holo_light=0x7f0200e7;
    public static final int ic_most_visited_placeholder=0x7f0200e8;
    public static final int ic_notification_media_route;
    public static final int ic_omnibox_incognito_badge=0x7f0200ea;
    public static final int ic_omnibox_magnifier;
    public static final int ic_omnibox_page;
    public static final int ic_pause_dark=0x7f0200ed;
    public static final int ic_pause_light=0x7f0200ee;
    public static final int ic_play_dark=0x7f0200ef;
    public static final int ic_play_light=0x7f0200f0;
    public static final int ic_plusone_medium_off_client=0x7f0200f1;
    public static final int ic_plusone_small_off_client=0x7f0200f2;
    public static final int ic_plusone_standard_off_client=0x7f0200f3;
    public static final int ic_plusone_tall_off_client=0x7f0200f4;
    public static final int ic_search;
    public static final int ic_setting_dark=0x7f0200f6;
    public static final int ic_setting_light=0x7f0200f7;
    public static final int ic_stat_notify;
    public static final int ic_suggestion_history;
    public static final int ic_suggestion_magnifier;
    public static final int ic_vidcontrol_pause;
    public static final int ic_vidcontrol_play;
    public static final int ic_vidcontrol_stop=0x7f0200fd;
    public static final int ic_warning=0x7f0200fe;
    public static final int icon_most_visited_item_highlight=0x7f0200ff;
    public static final int icon_most_visited_item_highlight_mask=0x7f020100;
    public static final int icon_most_visited_item_highlight_plain=0x7f020101;
    /**
     * The entry numbering skips 0x7f020102 here: neither the field above nor this one holds it.
     * New entries should not take the next number in sequence without checking that it is unused
     * in the 0x7f02 range.
     */
    public static final int incognito_splash=0x7f020103;
    public static final int incognito_statusbar;
    public static final int infobar_autofill_cc;
    public static final int infobar_blocked_popups;
    public static final int infobar_camera;
    public static final int infobar_desktop_notifications;
    public static final int infobar_downloading;
    public static final int infobar_fullscreen;
    public static final int infobar_geolocation;
    public static final int infobar_microphone;
    public static final int infobar_midi;
    public static final int infobar_multiple_downloads;
    public static final int infobar_protected_media_identifier;
    public static final int infobar_savepassword_autologin;
    public static final int infobar_translate;
    public static final int infobar_warning;
    public static final int inset_textbox;
    public static final int logo_card_back;
    public static final int mc_card;
    public static final int menu_bg;
    public static final int missing;
    public static final int more_horiz;
    public static final int most_visited_item_bg=0x7f020119;
    public static final int most_visited_item_empty;
    public static final int most_visited_thumbnail_placeholder;
    public static final int mr_ic_audio_vol=0x7f02011c;
    public static final int mr_ic_media_route_connecting_mono_dark=0x7f02011d;
    public static final int mr_ic_media_route_connecting_mono_light=0x7f02011e;
    public static final int mr_ic_media_route_mono_dark=0x7f02011f;
    public static final int mr_ic_media_route_mono_light=0x7f020120;
    public static final int mr_ic_pause_dark=0x7f020121;
    public static final int mr_ic_pause_light=0x7f020122;
    public static final int mr_ic_play_dark=0x7f020123;
    public static final int mr_ic_play_light=0x7f020124;
    public static final int mr_ic_settings_dark=0x7f020125;
    public static final int mr_ic_settings_light=0x7f020126;
    public static final int notification_badge;
    public static final int notification_icon_bg=0x7f020128;
    /**
     * This value, entry 0x01a6, is higher than window_background's 0x01a5, even though it appears
     * earlier in the list. Field order here does not follow numeric order, so the last line is not
     * a guide to the highest ID in use.
     */
    public static final int notification_template_icon_bg=0x7f0201a6;
    /**
     * The four omnibox_https fields are assigned entries 0x015f through 0x0162 in the static
     * block. No field in this class uses the entries from 0x0129 through 0x015e.
     */
    public static final int omnibox_https_invalid;
    public static final int omnibox_https_valid;
    public static final int omnibox_https_valid_light;
    public static final int omnibox_https_warning;
    /**
     * Entry 0x0164 falls between this field and the next one and is not used by any field here.
     */
    public static final int ondemand_overlay=0x7f020163;
    public static final int overlay_url_bookmark_widget_holo=0x7f020165;
    public static final int pageinfo_bad;
    public static final int pageinfo_good;
    public static final int pageinfo_warning;
    public static final int permission_camera;
    public static final int permission_cookie;
    public static final int permission_fullscreen;
    public static final int permission_images;
    public static final int permission_javascript;
    public static final int permission_location;
    public static final int permission_mic;
    public static final int permission_midi;
    public static final int permission_popups;
    public static final int permission_protected_media;
    public static final int permission_push_notification;
    public static final int plus;
    public static final int powered_by_google_dark=0x7f020175;
    public static final int powered_by_google_light=0x7f020176;
    public static final int product_logo_name=0x7f020177;
    public static final int progress_bar_background;
    public static final int progress_bar_background_white=0x7f020179;
    public static final int progress_bar_foreground;
    public static final int rating_bar=0x7f02017b;
    public static final int reader_mode_bar_background;
    public static final int reader_mode_icon=0x7f02017d;
    public static final int reader_mode_prefs_icon=0x7f02017e;
    public static final int recent_laptop;
    public static final int recent_phone;
    public static final int recent_recently_closed;
    public static final int recent_tablet;
    public static final int sad_tab=0x7f020183;
    /**
     * Entry 0x0184 falls between sad_tab and this field and is not used by any field here.
     */
    public static final int settings_all_sites=0x7f020185;
    public static final int settings_cog;
    public static final int settings_language=0x7f020187;
    public static final int settings_storage=0x7f020188;
    public static final int signin_promo_illustration;
    public static final int snackbar_background=0x7f02018a;
    public static final int spinner;
    public static final int spinner_white;
    public static final int star_gray=0x7f02018d;
    public static final int star_green=0x7f02018e;
    public static final int store_locally_tooltip_background;
    public static final int tabs_moved_htc;
    public static final int tabs_moved_nexus;
    public static final int tabs_moved_samsung;
    public static final int tabswitcher_border_frame;
    public static final int tabswitcher_border_frame_decoration;
    public static final int tabswitcher_border_frame_incognito;
    public static final int tabswitcher_border_frame_shadow;
    public static final int textbox=0x7f020197;
    public static final int thumb_bookmark_widget_folder_back_holo;
    public static final int thumb_bookmark_widget_folder_holo;
    public static final int thumbnail_bookmarks_widget_no_bookmark_holo=0x7f02019a;
    public static final int toolbar_background;
    public static final int toolbar_shadow=0x7f02019c;
    public static final int toolbar_shadow_focused=0x7f02019d;
    public static final int toolbar_shadow_normal=0x7f02019e;
    public static final int verify_checkmark;
    public static final int visa_card;
    public static final int webrtc_audio;
    public static final int webrtc_video;
    public static final int website_settings_permission_spinner_dropdown_item;
    public static final int website_settings_permission_spinner_item;
    public static final int window_background=0x7f0201a5;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        account_management_no_picture=0x7f02003d;
        amex_card=0x7f02003f;
        audio_playing=0x7f020040;
        bg_tabstrip_background_tab=0x7f020044;
        bg_tabstrip_incognito_background_tab=0x7f020045;
        bg_tabstrip_incognito_tab=0x7f020046;
        bg_tabstrip_tab=0x7f020047;
        blue_google_icon=0x7f020049;
        breadcrumb_arrow=0x7f02004e;
        browser_thumbnail=0x7f02004f;
        btn_bg_holo=0x7f020051;
        btn_bg_holo_active=0x7f020052;
        btn_close=0x7f020056;
        btn_menu=0x7f02005c;
        btn_mic=0x7f02005d;
        btn_new_tab_incognito=0x7f02005e;
        btn_new_tab_white=0x7f020061;
        btn_recents=0x7f020065;
        btn_reload_stop=0x7f020066;
        btn_star=0x7f020068;
        btn_star_filled=0x7f020069;
        btn_suggestion_refine=0x7f02006a;
        btn_tab_close_normal=0x7f02006b;
        btn_tab_close_pressed=0x7f02006c;
        btn_tab_close_white_normal=0x7f02006d;
        btn_tab_close_white_pressed=0x7f02006e;
        btn_tabstrip_new_incognito_tab_normal=0x7f02006f;
        btn_tabstrip_new_incognito_tab_pressed=0x7f020070;
        btn_tabstrip_new_tab_normal=0x7f020071;
        btn_tabstrip_new_tab_pressed=0x7f020072;
        btn_tabstrip_switch_incognito=0x7f020073;
        btn_tabstrip_switch_normal=0x7f020074;
        btn_tabswitcher=0x7f020075;
        btn_toolbar_reload=0x7f020077;
        btn_trash=0x7f020078;
        bubble_point_white=0x7f02007b;
        bubble_white=0x7f02007c;
        connection_info_reset_cert_decisions=0x7f0200a2;
        contextual_search_bar_background=0x7f0200a3;
        contextual_search_bar_shadow=0x7f0200a4;
        controlled_setting_mandatory=0x7f0200a6;
        cvc_icon=0x7f0200a7;
        cvc_icon_amex=0x7f0200a8;
        default_favicon=0x7f0200a9;
        default_favicon_white=0x7f0200aa;
        discover_card=0x7f0200ab;
        eb_add_folder=0x7f0200b1;
        eb_back_normal=0x7f0200b2;
        eb_cancel_active=0x7f0200b3;
        eb_check_blue=0x7f0200b4;
        eb_check_gray=0x7f0200b5;
        eb_folder=0x7f0200bb;
        eb_item_highlight=0x7f0200bc;
        eb_managed=0x7f0200bf;
        edge_menu_bg=0x7f0200c2;
        exclamation_triangle=0x7f0200c3;
        fre_placeholder=0x7f0200c5;
        generic_card=0x7f0200c7;
        globe_favicon=0x7f0200c8;
        globe_incognito_favicon=0x7f0200c9;
        google_logo=0x7f0200ca;
        google_play=0x7f0200cb;
        history_favicon=0x7f0200ce;
        ic_account_child=0x7f0200cf;
        ic_bookmark_widget_bookmark_holo_dark=0x7f0200d0;
        ic_collapse=0x7f0200dc;
        ic_expand=0x7f0200dd;
        ic_help_and_feedback=0x7f0200de;
        ic_notification_media_route=0x7f0200e9;
        ic_omnibox_magnifier=0x7f0200eb;
        ic_omnibox_page=0x7f0200ec;
        ic_search=0x7f0200f5;
        ic_stat_notify=0x7f0200f8;
        ic_suggestion_history=0x7f0200f9;
        ic_suggestion_magnifier=0x7f0200fa;
        ic_vidcontrol_pause=0x7f0200fb;
        ic_vidcontrol_play=0x7f0200fc;
        incognito_statusbar=0x7f020104;
        infobar_autofill_cc=0x7f020105;
        infobar_blocked_popups=0x7f020106;
        infobar_camera=0x7f020107;
        infobar_desktop_notifications=0x7f020108;
        infobar_downloading=0x7f020109;
        infobar_fullscreen=0x7f02010a;
        infobar_geolocation=0x7f02010b;
        infobar_microphone=0x7f02010c;
        infobar_midi=0x7f02010d;
        infobar_multiple_downloads=0x7f02010e;
        infobar_protected_media_identifier=0x7f02010f;
        infobar_savepassword_autologin=0x7f020110;
        infobar_translate=0x7f020111;
        infobar_warning=0x7f020112;
        inset_textbox=0x7f020113;
        logo_card_back=0x7f020114;
        mc_card=0x7f020115;
        menu_bg=0x7f020116;
        missing=0x7f020117;
        more_horiz=0x7f020118;
        most_visited_item_empty=0x7f02011a;
        most_visited_thumbnail_placeholder=0x7f02011b;
        notification_badge=0x7f020127;
        omnibox_https_invalid=0x7f02015f;
        omnibox_https_valid=0x7f020160;
        omnibox_https_valid_light=0x7f020161;
        omnibox_https_warning=0x7f020162;
        pageinfo_bad=0x7f020166;
        pageinfo_good=0x7f020167;
        pageinfo_warning=0x7f020168;
        permission_camera=0x7f020169;
        permission_cookie=0x7f02016a;
        permission_fullscreen=0x7f02016b;
        permission_images=0x7f02016c;
        permission_javascript=0x7f02016d;
        permission_location=0x7f02016e;
        permission_mic=0x7f02016f;
        permission_midi=0x7f020170;
        permission_popups=0x7f020171;
        permission_protected_media=0x7f020172;
        permission_push_notification=0x7f020173;
        plus=0x7f020174;
        progress_bar_background=0x7f020178;
        progress_bar_foreground=0x7f02017a;
        reader_mode_bar_background=0x7f02017c;
        recent_laptop=0x7f02017f;
        recent_phone=0x7f020180;
        recent_recently_closed=0x7f020181;
        recent_tablet=0x7f020182;
        settings_cog=0x7f020186;
        signin_promo_illustration=0x7f020189;
        spinner=0x7f02018b;
        spinner_white=0x7f02018c;
        store_locally_tooltip_background=0x7f02018f;
        tabs_moved_htc=0x7f020190;
        tabs_moved_nexus=0x7f020191;
        tabs_moved_samsung=0x7f020192;
        tabswitcher_border_frame=0x7f020193;
        tabswitcher_border_frame_decoration=0x7f020194;
        tabswitcher_border_frame_incognito=0x7f020195;
        tabswitcher_border_frame_shadow=0x7f020196;
        thumb_bookmark_widget_folder_back_holo=0x7f020198;
        thumb_bookmark_widget_folder_holo=0x7f020199;
        toolbar_background=0x7f02019b;
        verify_checkmark=0x7f02019f;
        visa_card=0x7f0201a0;
        webrtc_audio=0x7f0201a1;
        webrtc_video=0x7f0201a2;
        website_settings_permission_spinner_dropdown_item=0x7f0201a3;
        website_settings_permission_spinner_item=0x7f0201a4;
    }
}

/**
 * Type byte 0x13 holds ids for the float values referenced below.
 */
public static final class floats {
    /**
     * Blank final, assigned in the static block, so it is read at runtime and never inlined as a
     * constant.
     */
    public static final int top_controls_hide_threshold;
    public static final int top_controls_show_threshold;

    static {
        top_controls_hide_threshold = 0x7f130001;
        top_controls_show_threshold = 0x7f130000;
    }
}

/**
 * Type byte 0x12 holds fraction resource ids.
 */
public static final class fraction {
    /**
     * This is a compile-time constant, inlined into callers. The fraction itself is resolved
     * through Resources, which takes a base and a parent base to scale against.
     */
    public static final int menu_animation_pivot_x = 0x7f120000;
}

/**
 * View ids, type byte 0x0d. One resource table serves both packages, so this equals
 * com.fennenex.browser.R.id.control_container.
 */
public static final class id {
    public static final int control_container = 0x7f0d010b;
}

/**
 * Each value is an integer resource id with type byte 0x10 and a 16-bit entry index. For example,
 * 0x7f100007 is entry 0x0007. The field is a handle; the integer it names comes from Resources at
 * runtime.
 */
public static final class integer {
    public static final int abc_config_activityDefaultDur = 0x7f100007;
    public static final int abc_config_activityShortDur = 0x7f100006;
    public static final int abc_max_action_buttons = 0x7f10000a;
    public static final int cancel_button_image_alpha = 0x7f100009;
    /**
     * Blank final, set in the static block, so it is not a compile-time constant and cannot be a
     * switch label.
     */
    public static final int default_approximation_thumbnail_cache_size;
    public static final int default_compression_queue_size;
    public static final int default_thumbnail_cache_size;
    public static final int default_write_queue_size;
    /**
     * Compile-time constant, inlined into callers, so a changed id needs those callers rebuilt.
     */
    public static final int google_play_services_version = 0x7f100005;
    public static final int over_scroll_angle;
    public static final int select_bookmark_folder_max_depth_indent;
    public static final int snackbar_text_max_lines = 0x7f10000b;
    public static final int status_bar_notification_info_maxnum = 0x7f100008;

    static {
        // Each blank final above is assigned exactly once here; a missing or repeated assignment
        // fails compilation.
        default_approximation_thumbnail_cache_size = 0x7f10000d;
        default_compression_queue_size = 0x7f10000f;
        default_thumbnail_cache_size = 0x7f10000c;
        default_write_queue_size = 0x7f10000e;
        over_scroll_angle = 0x7f100011;
        select_bookmark_folder_max_depth_indent = 0x7f100010;
    }
}

/**
 * String ids, type byte 0x0e (pinned in res/values/public.xml).
 */
public static final class string {
    public static final int blocked_navigation_warning = 0x7f0e0000;
    public static final int unreachable_navigation_warning = 0x7f0e0023;
}

}
