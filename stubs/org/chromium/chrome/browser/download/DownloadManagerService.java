/*
 * Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadManagerService, written from
 * the app's call sites: the service downloads are reported to. Page loads here fetch documents
 * only, so no download ever reaches it.
 */
package org.chromium.chrome.browser.download;

import android.content.Context;

import org.chromium.content.browser.DownloadController;

public class DownloadManagerService implements DownloadController.DownloadNotificationService {
    private static DownloadManagerService sDownloadManagerService;

    public static DownloadManagerService getDownloadManagerService(Context context) {
        if (sDownloadManagerService == null) sDownloadManagerService = new DownloadManagerService();
        return sDownloadManagerService;
    }
}
