/*
 * Stand-in for Chromium's
 * org.chromium.components.web_contents_delegate_android.WebContentsDelegateAndroid, written from
 * the app's call sites (Tab.TabChromeWebContentsDelegateAndroid extends it): what a WebContents
 * asks of its embedder.
 */
package org.chromium.components.web_contents_delegate_android;

import android.graphics.Rect;

import org.chromium.content_public.browser.WebContents;

public class WebContentsDelegateAndroid {
    /** navigationStateChanged flag: the URL changed. */
    public static final int INVALIDATE_TYPE_URL = 1 << 0;
    /** navigationStateChanged flag: the tab's favicon or other tab state changed. */
    public static final int INVALIDATE_TYPE_TAB = 1 << 1;
    /** navigationStateChanged flag: the load state changed. */
    public static final int INVALIDATE_TYPE_LOAD = 1 << 2;
    /** navigationStateChanged flag: the title changed. */
    public static final int INVALIDATE_TYPE_TITLE = 1 << 3;

    /** Called when part of the navigation state (see the INVALIDATE_TYPE_ flags) changed. */
    public void navigationStateChanged(int flags) {
    }

    /** Called when the page opened a new WebContents (a window) for targetUrl. */
    public void webContentsCreated(WebContents sourceWebContents, long openerRenderFrameId,
            String frameName, String targetUrl, WebContents newWebContents) {
    }

    /** @return Whether the embedder took in the new contents (e.g. as a new tab). */
    public boolean addNewContents(WebContents sourceWebContents, WebContents webContents,
            int disposition, Rect initialPosition, boolean userGesture) {
        return false;
    }
}
