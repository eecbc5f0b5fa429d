/*
 * Stand-in for Chromium's org.chromium.chrome.browser.contextmenu.ContextMenuHelper, written from the app's call sites: the app uses it only as a
 * type.
 */
package org.chromium.chrome.browser.contextmenu;

public class ContextMenuHelper {
}
