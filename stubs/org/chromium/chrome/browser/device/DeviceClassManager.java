/*
 * Stand-in for Chromium's org.chromium.chrome.browser.device.DeviceClassManager, written from the
 * app's call sites.
 */
package org.chromium.chrome.browser.device;

import org.chromium.base.SysUtils;

public class DeviceClassManager {
    /** @return Whether tab thumbnails (snapshots) are taken; not on low-end devices. */
    public static boolean enableSnapshots() {
        return !SysUtils.isLowEndDevice();
    }
}
