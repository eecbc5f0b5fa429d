/*
 * Stand-in for Chromium's org.chromium.chrome.browser.DevToolsServer, written from the app's call
 * sites. There is no DevTools socket here: the server does nothing.
 */
package org.chromium.chrome.browser;

public class DevToolsServer {
    /** Who may connect to the debugging socket. */
    public enum Security {
        DEFAULT,
        ALLOW_DEBUG_PERMISSION,
    }

    public DevToolsServer(String socketNamePrefix) {
    }

    public void setRemoteDebuggingEnabled(boolean enabled, Security security) {
    }
}
