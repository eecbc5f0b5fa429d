/*
 * Stand-in for Chromium's org.chromium.content.browser.DownloadController, written from the app's
 * call sites: holds the service that downloads are reported to.
 */
package org.chromium.content.browser;

public class DownloadController {

    /** Hears of downloads. */
    public interface DownloadNotificationService {
    }

    private static DownloadNotificationService sDownloadNotificationService;

    public static void setDownloadNotificationService(DownloadNotificationService service) {
        sDownloadNotificationService = service;
    }
}
