/*
 * Stand-in for Chromium's org.chromium.chrome.browser.smartcard.PKCS11AuthenticationManager, written from the app's call sites: the app uses it only as a
 * type.
 */
package org.chromium.chrome.browser.smartcard;

public interface PKCS11AuthenticationManager {
}
