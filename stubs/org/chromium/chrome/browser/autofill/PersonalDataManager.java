/*
 * Stand-in for Chromium's org.chromium.chrome.browser.autofill.PersonalDataManager, written from
 * the app's call sites: keeps the autofill switch. Nothing here fills forms, so no profiles are
 * ever stored.
 */
package org.chromium.chrome.browser.autofill;

public class PersonalDataManager {
    private static boolean sAutofillEnabled = true;

    public static void setAutofillEnabled(boolean enable) {
        sAutofillEnabled = enable;
    }

    /** Clears stored form data; the stand-in stores none. Called when form data is cleared. */
    public static void clearAutofillData() {
    }
}
