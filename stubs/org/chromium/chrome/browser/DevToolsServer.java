/*
 * Stand-in for Chromium's org.chromium.chrome.browser.DevToolsServer, written from the app's call
 * sites. There is no DevTools socket here: the server only keeps its settings.
 */
package org.chromium.chrome.browser;

public class DevToolsServer {
    /** Who may connect to the debugging socket. */
    public enum Security {
        DEFAULT,
        ALLOW_DEBUG_PERMISSION,
    }

    private final String mSocketNamePrefix;
    private boolean mRemoteDebuggingEnabled;
    private Security mSecurity = Security.DEFAULT;

    public DevToolsServer(String socketNamePrefix) {
        mSocketNamePrefix = socketNamePrefix;
    }

    public void setRemoteDebuggingEnabled(boolean enabled, Security security) {
        mRemoteDebuggingEnabled = enabled;
        mSecurity = security;
    }
}
