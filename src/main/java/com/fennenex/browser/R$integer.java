package com.fennenex.browser;

/**
 * IDs here share the prefix 0x7F10: version_major = 2131755008 = 0x7F100000 is entry 0. Resolve
 * them with Resources.getInteger, since the field holds the ID, not the count or version number.
 */
public final class R$integer {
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
