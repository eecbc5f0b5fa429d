/*
 * Stand-in for Chromium's org.chromium.chrome.browser.DevToolsServer, written from the app's call
 * sites. There is no DevTools socket here: the server only keeps whether it is enabled.
 */
package org.chromium.chrome.browser;

public class DevToolsServer {
    /** Who may connect to the debugging socket. */
    public enum Security {
        DEFAULT,
        ALLOW_DEBUG_PERMISSION,
    }

    private boolean mEnabled;

    public DevToolsServer(String socketNamePrefix) {
    }

    public boolean isRemoteDebuggingEnabled() {
        return mEnabled;
    }

    public void setRemoteDebuggingEnabled(boolean enabled, Security security) {
        mEnabled = enabled;
    }
}
