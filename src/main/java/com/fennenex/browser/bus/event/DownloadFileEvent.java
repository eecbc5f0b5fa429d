/*
 * Immutable pair of a file URL and its MIME type, both stored unchanged. Because it is not
 * immediate, OttoBus queues it for delivery on the main thread.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

/**
 * A {@link AbstractEvent} for starting downloading a file.
 */
public final class DownloadFileEvent extends AbstractEvent {

    private final String fileUrl;
    private final String mimeType;

    public DownloadFileEvent(String url, String mimeType) {
        super();

        this.fileUrl = url;
        this.mimeType = mimeType;
    }

    public final String getFileUrl() {
        return fileUrl;
    }

    public final String getMimeType() {
        return mimeType;
    }

}
