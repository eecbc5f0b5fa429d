package com.fennenex.browser.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;

import com.fennenex.browser.WithLocalServers;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import localserver.LocalServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

/**
 * J32, J33: when the upload alarm fires, the events screens stored are posted to the collector and the
 * local table is emptied; the alarm runs while screens are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest extends WithLocalServers {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshManager() {
        // The singleton keeps an earlier test's database.
        ReflectionHelpers.setStaticField(AnalyticsManager.class, "manager", null);
    }

    @Test
    public void alarmPostsTheStoredEventsAndEmptiesTheTable() throws Exception {
        SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_ANALYTICS)
                .set(LocalServers.getBaseUrl() + "/analytics/prd/us");
        File collected = LocalServers.getAnalyticsFile();
        collected.delete();

        // As the settings screen and the tab switcher do.
        AnalyticsManager manager = AnalyticsManager.getInstance(app);
        manager.addEvent(AnalyticsConstants.Analytics.EVENT_PRIVACY_PRESSED);
        manager.addEvent(AnalyticsConstants.Analytics.EVENT_NEWTAB_PRESSED);
        for (int i = 0; i < 100 && manager.getAllEventsFromDb().size() < 2; i++) {
            Thread.sleep(20);
        }
        // Uploads are at least 15 minutes apart: the last one was 16 minutes ago.
        app.getSharedPreferences(AnalyticsService.PREFS_ANALYTICS_NAME, 0).edit().putLong(
                AnalyticsService.PREFS_EXTRA_SEND_REQUEST_TIMER, System.currentTimeMillis() - 16 * 60_000).commit();

        // The alarm AnalyticsManager.onActivityResume sets, fired.
        AnalyticsService.setAlarmIntent(app);
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        AnalyticsService service = Robolectric.buildService(AnalyticsService.class,
                shadowOf(alarm.operation).getSavedIntent()).create().startCommand(0, 1).get();
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }

        String batch = new String(Files.readAllBytes(collected.toPath()), StandardCharsets.UTF_8);
        assertTrue(batch, batch.contains("\"ActionName\":\"settings_privacy_button_selected\""));
        assertTrue(batch, batch.contains("\"ActionName\":\"recents_newtab_selected\""));
        assertFalse(manager.hasEventsToSend());
    }

    @Test
    public void screenShownAgainAfterTheAlarmWasCancelledSetsItAgain() throws Exception {
        AnalyticsManager manager = AnalyticsManager.getInstance(app);
        Activity screen = Robolectric.buildActivity(Activity.class).get();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        manager.onActivityResume(screen);
        assertNotNull(alarms.peekNextScheduledAlarm());
        manager.onActivityPause();
        // AnalyticsTimerTask cancels the alarm 10 s after the last screen went away.
        for (int i = 0; i < 150 && alarms.peekNextScheduledAlarm() != null; i++) {
            Thread.sleep(100);
        }
        assertNull(alarms.peekNextScheduledAlarm());

        manager.onActivityResume(screen);
        assertNotNull(alarms.peekNextScheduledAlarm());
    }
}
