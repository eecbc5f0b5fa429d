package com.fennenex.browser.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import com.fennenex.browser.WithLocalServers;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import localserver.LocalServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

/**
 * The config server's endpoints are stored by ConfigService started from its six-hour alarm, and
 * from the staging config once production is switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest extends WithLocalServers {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshManager() {
        // The singleton keeps the first context it was given, here an earlier test's application.
        ReflectionHelpers.setStaticField(ConfigManager.class, "manager", null);
        // Stored settings outlive a test here too; back to the default, so the wait sees this fetch.
        SettingsManager.getInstance().getSetting(SettingDefinition.GUID_HEADER_REGEX).set("a^");
    }

    @Test
    public void sixHourAlarmRunsTheServiceWhichStoresTheEndpointsAndStops() throws Exception {
        ConfigManager.getInstance(app).queueConfigService();
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(TimeUnit.HOURS.toMillis(6), alarm.getIntervalMs());

        ConfigService service = Robolectric.buildService(ConfigService.class,
                shadowOf(alarm.operation).getSavedIntent()).create().startCommand(0, 1).get();
        assertServed("prd");
        for (int i = 0; i < 50 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(20);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stagingSwitchFetchesTheStagingConfig() throws Exception {
        // As QaSettings' switch does.
        SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_PRODUCTION).set(false);
        ConfigManager.getInstance(app).startConfigService();
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(ConfigService.class, started).create().startCommand(0, 1);
        assertServed("stg");
    }

    /**
     * Waits for the last stored value, then checks all six against what the server serves for the
     * environment and the build's locale ("kz").
     */
    private static void assertServed(String env) throws InterruptedException {
        SettingsManager settings = SettingsManager.getInstance();
        String base = LocalServers.getBaseUrl();
        String at = "/" + env + "/kz";
        // The regex is stored last; the URL part also tells this run's server from an earlier one's.
        for (int i = 0; i < 100 && !settings.readString(SettingDefinition.GUID_HEADER_REGEX).equals("^" + Pattern.quote(base + "/search/")); i++) {
            Thread.sleep(50);
        }
        assertEquals(base + "/search" + at + "?q=", settings.readString(SettingDefinition.END_POINT_SEARCH));
        assertEquals(base + "/asgs" + at, settings.readString(SettingDefinition.END_POINT_ASGS));
        assertEquals(base + "/analytics" + at, settings.readString(SettingDefinition.END_POINT_ANALYTICS));
        assertEquals(base + "/carrier" + at, settings.readString(SettingDefinition.END_POINT_CARRIER_ID));
        assertEquals(base + "/home" + at, settings.readString(SettingDefinition.END_POINT_HOMEPAGE));
        assertEquals("^" + Pattern.quote(base + "/search/"), settings.readString(SettingDefinition.GUID_HEADER_REGEX));
    }
}
