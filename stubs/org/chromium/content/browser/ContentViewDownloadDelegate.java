/*
 * Stand-in for Chromium's org.chromium.content.browser.ContentViewDownloadDelegate, written from
 * the app's call sites: the app never names it; it is the parameter type of
 * ContentViewCore.setDownloadDelegate, which the app hands a ChromeDownloadDelegate.
 */
package org.chromium.content.browser;

public interface ContentViewDownloadDelegate {
}
