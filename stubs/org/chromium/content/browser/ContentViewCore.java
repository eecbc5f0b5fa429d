/*
 * Stand-in for Chromium's org.chromium.content.browser.ContentViewCore, written from the app's call
 * sites: binds a WebContents to its view settings (top controls, download delegate, client,
 * gesture listeners, JavaScript interfaces). Nothing is rendered, so no scroll or gesture ever
 * happens.
 */
package org.chromium.content.browser;

import android.content.Context;

import org.chromium.content_public.browser.GestureStateListener;
import org.chromium.content_public.browser.WebContents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentViewCore {
    private final Context mContext;
    private final WebContents mWebContents;
    private final Map<String, Object> mJavascriptInterfaces = new HashMap<String, Object>();
    private final List<GestureStateListener> mGestureStateListeners =
            new ArrayList<GestureStateListener>();
    private ContentViewClient mContentViewClient = new ContentViewClient();
    private ContentViewDownloadDelegate mDownloadDelegate;
    private int mTopControlsHeightPix;
    private boolean mTopControlsShrinkBlinkSize;
    private boolean mDoubleTapSupportEnabled = true;

    public ContentViewCore(Context context, WebContents webContents) {
        mContext = context;
        mWebContents = webContents;
    }

    public WebContents getWebContents() {
        return mWebContents;
    }

    public void setTopControlsHeight(int topControlsHeightPix, boolean topControlsShrinkBlinkSize) {
        mTopControlsHeightPix = topControlsHeightPix;
        mTopControlsShrinkBlinkSize = topControlsShrinkBlinkSize;
    }

    public int getTopControlsHeightPix() {
        return mTopControlsHeightPix;
    }

    public boolean doTopControlsShrinkBlinkSize() {
        return mTopControlsShrinkBlinkSize;
    }

    /** @return A copy of the JavaScript interfaces by name, safe to change while iterating. */
    public Map<String, Object> getJavascriptInterfaces() {
        return new HashMap<String, Object>(mJavascriptInterfaces);
    }

    public void removeJavascriptInterface(String name) {
        mJavascriptInterfaces.remove(name);
    }

    public void setDownloadDelegate(ContentViewDownloadDelegate delegate) {
        mDownloadDelegate = delegate;
    }

    public void setContentViewClient(ContentViewClient client) {
        mContentViewClient = client;
    }

    public void addGestureStateListener(GestureStateListener listener) {
        mGestureStateListeners.add(listener);
    }

    public boolean isScrollInProgress() {
        return false;
    }

    public void updateDoubleTapSupport(boolean supportsDoubleTap) {
        mDoubleTapSupportEnabled = supportsDoubleTap;
    }
}
