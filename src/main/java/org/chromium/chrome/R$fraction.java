package org.chromium.chrome;

/**
 * Type byte 0x12 holds fraction resource ids.
 */
public final class R$fraction {
    /**
     * This is a compile-time constant, inlined into callers. The fraction itself is resolved
     * through Resources, which takes a base and a parent base to scale against.
     */
    public static final int menu_animation_pivot_x = 0x7f120000;
}
