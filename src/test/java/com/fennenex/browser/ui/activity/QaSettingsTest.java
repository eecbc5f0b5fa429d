/*
 * Builds the QA settings screen in Robolectric through the brand helper, flips its environment
 * switch from the checked default, and checks two effects: the stored END_POINT_PRODUCTION
 * preference and the service started in response. The ConfigManager singleton is reset first, so
 * state left by earlier tests cannot leak in.
 */
package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.freshSingletons;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.fennenex.browser.config.ConfigManager;
import com.fennenex.browser.config.ConfigService;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.utils.ApplicationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J31: the QA switch chooses staging or production and fetches that environment's endpoints.
 */
@RunWith(RobolectricTestRunner.class)
public class QaSettingsTest {

    @Test
    public void switchStoresEnvironmentAndStartsConfigService() throws Exception {
        freshSingletons(ConfigManager.class);
        // The activity class and its intent come from the brand helper, so the test follows
        // whichever brand the build uses. setup() runs create, start and resume, so the switch is
        // laid out and bound before it is read.
        QaSettings qa = (QaSettings) Robolectric.buildActivity(ApplicationHelper.getBrandHelper().getQaSettingsClass(),
                ApplicationHelper.getBrandHelper().createQaSettingsIntent()).setup().get();
        assertTrue(qa.searchUrlSwitch.isChecked()); // production by default

        // A click turns the checked switch off, which the test expects to store production as
        // false.
        qa.searchUrlSwitch.performClick();

        assertFalse(SettingsManager.getInstance().readBoolean(SettingDefinition.END_POINT_PRODUCTION));
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService takes the oldest intent queued by startService on the
        // application's Robolectric shadow. It must name ConfigService.
        assertEquals(ConfigService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
