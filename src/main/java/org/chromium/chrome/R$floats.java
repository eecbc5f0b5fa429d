package org.chromium.chrome;

/**
 * Type byte 0x13 holds ids for the float values referenced below.
 */
public final class R$floats {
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
