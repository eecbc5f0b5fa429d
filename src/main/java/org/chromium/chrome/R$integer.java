package org.chromium.chrome;

/**
 * Each value is an integer resource id with type byte 0x10 and a 16-bit entry index. For example,
 * 0x7f100007 is entry 0x0007. The field is a handle; the integer it names comes from Resources at
 * runtime.
 */
public final class R$integer {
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
