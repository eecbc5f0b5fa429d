/*
 * Stand-in for Chromium's org.chromium.chrome.browser.omaha.UpdateInfoBarHelper, written from the app's call sites: the app uses it only as a
 * type.
 */
package org.chromium.chrome.browser.omaha;

public class UpdateInfoBarHelper {
}
