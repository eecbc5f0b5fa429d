/*
 * Stand-in for Chromium's org.chromium.base.SysUtils, written from the app's call sites.
 */
package org.chromium.base;

public class SysUtils {
    /**
     * @return Whether this is a low-end device. Nothing here is rendered, so no device is treated
     *         as too weak for hardware acceleration.
     */
    public static boolean isLowEndDevice() {
        return false;
    }
}
