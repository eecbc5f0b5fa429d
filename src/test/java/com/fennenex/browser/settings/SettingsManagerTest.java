/*
 * Checks that SettingsManager reads defaults from the app's resources when nothing is stored, and
 * that values set through getSetting come back after init reloads them.
 */
package com.fennenex.browser.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.fennenex.browser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsManagerTest {

    @Test
    public void defaultsComeFromResourcesAndSetValuesSurviveAReload() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsManager settings = SettingsManager.getInstance();
        assertEquals(context.getString(R.string.ntent_default_search_url), settings.readString(SettingDefinition.END_POINT_SEARCH));
        // With no stored value, the accept time is expected to read as -1.
        assertEquals(-1L, (long) settings.readLong(SettingDefinition.TOC_LAST_ACCEPT_TIME));

        settings.getSetting(SettingDefinition.BLOCK_POPUPS).set(false);
        settings.getSetting(SettingDefinition.TOC_LAST_ACCEPT_TIME).set(42L);
        // init runs after both set calls, so the checks below pass only if each set reached
        // storage and not just memory.
        settings.init(); // as on the next start, from the stored preferences

        assertFalse(settings.readBoolean(SettingDefinition.BLOCK_POPUPS));
        assertEquals(42L, (long) settings.readLong(SettingDefinition.TOC_LAST_ACCEPT_TIME));
        // The homepage was never set, so after the reload it must still match its resource
        // default.
        assertEquals(context.getString(R.string.ntent_default_homepage_url), settings.readString(SettingDefinition.END_POINT_HOMEPAGE));
    }
}
