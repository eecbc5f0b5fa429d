package com.fennenex.browser;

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
public final class R$dimen {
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
