package org.chromium.chrome;

/**
 * Holds the color resource ids for this package as int constants. Each value follows the Android
 * id layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every id here shares
 * package 0x7f and type 0x0b, so only the low 16 bits tell two colors apart. Two fields must never
 * hold the same id, or one color would silently resolve to another.
 */
public final class R$color {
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
