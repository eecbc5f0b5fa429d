package com.fennenex.browser;

/**
 * Transition type byte is 0x06: 2131099648 is 0x7F060000. These IDs are inlined wherever read.
 */
public final class R$transition {
    public static final int fade = 2131099648;
    public static final int move_image = 2131099649;
}
