/*
 * Taps each toggle on the settings screen and on the privacy screen opened from its privacy row,
 * then closes the privacy screen. It then reloads SettingsManager from stored preferences and
 * compares each stored value with the matching Chromium flag, read by reflection through field().
 * Two pairs are inverted: BLOCK_POPUPS stored false appears in Chromium as popups allowed, and
 * ALLOW_THIRD_PARTY_COOKIES stored false appears as third-party cookies blocked.
 */
package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.fennenex.browser.branding.BrandHelper;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.utils.ApplicationHelper;

import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.preferences.PrefServiceBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J29, J30: each toggle of the settings and privacy screens is stored and pushed to Chromium.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Taps each setting row (rows and dividers alternate) of a laid-out settings screen. */
    private static void tapEachSetting(SettingsActivity screen) {
        // Children alternate between setting row and divider, so the rows sit at even indexes.
        // With three settings the loop taps children 0, 2 and 4.
        for (int i = 0; i < 2 * screen.getSettings().size(); i += 2) {
            screen.settingsContainer.getChildAt(i).performClick();
        }
    }

    private static boolean stored(SettingDefinition setting) {
        // Reads SettingsManager's in-memory value, which the test reloads from storage before
        // asserting.
        return SettingsManager.getInstance().readBoolean(setting);
    }

    @Test
    public void togglesAreStoredAndPushedToChromium() throws Exception {
        BrandHelper brand = ApplicationHelper.getBrandHelper();
        SettingsActivity settings = (SettingsActivity) Robolectric.buildActivity(brand.getSettingsClass(),
                brand.createSettingsIntent()).setup().get();
        tapEachSetting(settings);

        // the privacy row follows the three settings and their dividers
        ((ViewGroup) settings.settingsContainer.getChildAt(6)).getChildAt(0).performClick();
        // getNextStartedActivity returns the intent the privacy row launched. The privacy screen
        // is then built from that same intent.
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(brand.getPrivacySettingsClass().getName(), privacy.getComponent().getClassName());
        SettingsActivity privacyScreen = (SettingsActivity) Robolectric.buildActivity(brand.getPrivacySettingsClass(), privacy).setup().get();
        tapEachSetting(privacyScreen);
        // Tapping the caret closes the privacy screen.
        privacyScreen.caretIcon.performClick();
        assertTrue(privacyScreen.isFinishing());

        SettingsManager.getInstance().init(); // read back from the stored preferences
        PrefServiceBridge chromium = PrefServiceBridge.getInstance();
        assertEquals(false, stored(SettingDefinition.ALLOW_SAVING_PASSWORDS));
        // field reads private fields by reflection, so these names must match the fields in
        // Chromium's classes.
        assertEquals(false, field(chromium, "mRememberPasswordsEnabled"));
        assertEquals(false, stored(SettingDefinition.ALLOW_AUTOFILL));
        assertEquals(false, field(PersonalDataManager.class, "sAutofillEnabled"));
        assertEquals(false, stored(SettingDefinition.BLOCK_POPUPS));
        // Popup blocking is stored as false but pushed as mAllowPopupsEnabled true, because the
        // two flags mean opposite things.
        assertEquals(true, field(chromium, "mAllowPopupsEnabled"));
        assertEquals(false, stored(SettingDefinition.ALLOW_COOKIES));
        assertEquals(false, field(chromium, "mAllowCookiesEnabled"));
        assertEquals(true, stored(SettingDefinition.REQUEST_DO_NOT_TRACK));
        assertEquals(true, field(chromium, "mDoNotTrackEnabled"));
        // Search suggestions are checked only in storage; no Chromium flag is read for them.
        assertEquals(false, stored(SettingDefinition.SHOW_SEARCH_SUGGESTIONS));
        assertEquals(false, stored(SettingDefinition.ALLOW_THIRD_PARTY_COOKIES));
        // Same inversion: third-party cookies not allowed is pushed as the block flag set to true.
        assertEquals(true, field(chromium, "mBlockThirdPartyCookiesEnabled"));
    }
}
