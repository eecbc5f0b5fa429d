/*
 * Tests AnalyticsManager and AnalyticsService under Robolectric, against the local servers that
 * WithLocalServers starts before the class and stops after it. Each test first drops the manager
 * singleton. It then stores events with addEvent and waits until they reach the table. Next it
 * starts AnalyticsService from the intent of the alarm that setAlarmIntent schedules, and waits
 * for the service to stop itself. Only then does it check the collector's batches file and the
 * table. Storing and uploading finish on their own time, so every check comes after a polling
 * wait. One test holds BaseWebContext's static lock to stop the upload between reading its events
 * and posting them.
 */
package com.fennenex.browser.analytics;

import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.util.Pair;

import com.fennenex.browser.WithLocalServers;
import com.fennenex.browser.http.BaseWebContext;
import com.fennenex.browser.http.BaseWebResponse;
import com.fennenex.browser.http.requests.AnalyticsWebRequest;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import localserver.LocalServers;

import org.json.JSONObject;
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
 * When the upload alarm fires, the events screens stored are posted to the collector and the
 * local table is emptied of them; the alarm runs while screens are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest extends WithLocalServers {

    /**
     * The application Robolectric creates for each test; the manager, the preferences and the
     * shadow AlarmManager are all reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshManager() {
        // The singleton keeps an earlier test's database, and the timer an earlier test's screen
        // left, which would cancel this test's alarm.
        AnalyticsManager earlier = ReflectionHelpers.getStaticField(AnalyticsManager.class, "manager");
        // Null on the first test, when no manager has been built yet; calling onActivityStart on
        // the old task is what keeps its pending cancel from reaching this test.
        if (earlier != null) {
            ((AnalyticsTimerTask) ReflectionHelpers.getField(earlier, "timerTask")).onActivityStart();
        }
        // With the field null, the next getInstance(app) builds a new manager and database on this
        // test's application.
        ReflectionHelpers.setStaticField(AnalyticsManager.class, "manager", null);
    }

    @Test
    public void alarmPostsTheStoredEventsAndEmptiesTheTable() throws Exception {
        // Emptied before anything is stored, so the file read at the end holds only this test's
        // posts.
        File collected = emptyCollector();

        // As the settings screen and the tab switcher do.
        AnalyticsManager manager = AnalyticsManager.getInstance(app);
        manager.addEvent(AnalyticsConstants.Analytics.EVENT_PRIVACY_PRESSED);
        manager.addEvent(AnalyticsConstants.Analytics.EVENT_NEWTAB_PRESSED);
        // At most 100 waits of 20 ms, about 2 s, until both events are in the table; the test
        // carries on even if the loop runs out, and a late write then shows up as a missing
        // ActionName below.
        for (int i = 0; i < 100 && manager.getAllEventsFromDb().size() < 2; i++) {
            Thread.sleep(20);
        }
        AnalyticsService service = fireUploadAlarm();
        // At most 100 waits of 50 ms, about 5 s; the test takes the service's stopSelf as the end
        // of the upload.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }

        String batch = new String(Files.readAllBytes(collected.toPath()), StandardCharsets.UTF_8);
        // Matching the quoted key together with its value ties each event to the ActionName field
        // of the posted JSON, not to any other text in the batch.
        assertTrue(batch, batch.contains("\"ActionName\":\"settings_privacy_button_selected\""));
        assertTrue(batch, batch.contains("\"ActionName\":\"recents_newtab_selected\""));
        // False here means the posted events were removed from the table after the upload.
        assertFalse(manager.hasEventsToSend());
    }

    /** A collector that refuses a batch with a status and no body: the upload gets the status. */
    @Test
    public void refusalWithoutBodyKeepsItsStatus() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back below with
        // getAddress().getPort().
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // A length of -1 sends the 503 with no body at all, which is the case under test; the
            // request body is read to the end before answering.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        refusing.start();
        try {
            BaseWebResponse response = new BaseWebContext().httpPost(
                    "http://127.0.0.1:" + refusing.getAddress().getPort() + "/analytics/prd/us", new JSONObject());
            assertEquals(503, response.getResponseCode());
            // An absent body must come back as an empty string, not as null.
            assertEquals("", response.getResponseString());
        } finally {
            refusing.stop(0);
        }
    }

    @Test
    public void eventStoredWhileTheUploadIsInFlightIsKeptForTheNext() throws Exception {
        File collected = emptyCollector();
        AnalyticsManager manager = AnalyticsManager.getInstance(app);
        manager.addEvent(AnalyticsConstants.Analytics.EVENT_PRIVACY_PRESSED);
        waitFor(() -> manager.getAllEventsFromDb().size() == 1);

        AnalyticsService service;
        // While the requests' shared lock is held, the upload waits with the events it read.
        synchronized (ReflectionHelpers.getStaticField(BaseWebContext.class, "lock")) {
            service = fireUploadAlarm();
            // Returns only once some thread is BLOCKED with an AnalyticsWebRequest frame on its
            // stack, so the event below is stored after the upload has read the table.
            waitFor(AnalyticsServiceTest::uploadWaiting);
            manager.addEvent(AnalyticsConstants.Analytics.EVENT_NEWTAB_PRESSED);
            // The second row is in the table before the lock is released, so the upload's cleanup
            // afterwards must delete only the rows it read.
            waitFor(() -> manager.getAllEventsFromDb().size() == 2);
        }
        waitFor(() -> shadowOf(service).isStoppedBySelf());

        String batch = new String(Files.readAllBytes(collected.toPath()), StandardCharsets.UTF_8);
        assertTrue(batch, batch.contains("\"ActionName\":\"settings_privacy_button_selected\""));
        assertFalse(batch, batch.contains("recents_newtab_selected"));
        List<String> left = new ArrayList<>();
        for (Object event : manager.getAllEventsFromDb()) {
            left.add(((AnalyticsEvent) event).getEventName());
        }
        // Only the event stored during the wait is left, so deletion went by event, not by
        // emptying the table.
        assertEquals(List.of("recents_newtab_selected"), left);
    }

    @Test
    public void uploadTheCollectorRefusesKeepsTheEvents() throws Exception {
        // A path on the local server that is not the collector, so the post is refused.
        SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_ANALYTICS)
                .set(LocalServers.getBaseUrl() + "/no-collector-here");
        AnalyticsManager manager = AnalyticsManager.getInstance(app);
        manager.addEvent(AnalyticsConstants.Analytics.EVENT_PRIVACY_PRESSED);
        waitFor(() -> manager.getAllEventsFromDb().size() == 1);

        AnalyticsService service = fireUploadAlarm();
        waitFor(() -> shadowOf(service).isStoppedBySelf());

        // A refused upload leaves the stored events for the next alarm.
        assertTrue(manager.hasEventsToSend());
    }

    @Test
    public void eachLoggedEventCarriesOnlyItsOwnProperties() throws Exception {
        AnalyticsManager manager = AnalyticsManager.getInstance(app);
        // As the share dialog does for two picks, both made before the pool stores the first.
        AnalyticsConstants.AnalyticsInfo mail = AnalyticsConstants.Analytics.EVENT_SHARE_APP_PRESSED.addProperty("mail");
        // Both calls are made on the same constant before either event is stored, so neither
        // result may carry the other's property.
        AnalyticsConstants.AnalyticsInfo chat = AnalyticsConstants.Analytics.EVENT_SHARE_APP_PRESSED.addProperty("chat");
        manager.addEvent(mail);
        manager.addEvent(chat);
        waitFor(() -> manager.getAllEventsFromDb().size() == 2);

        List<String> apps = new ArrayList<>();
        for (Object event : manager.getAllEventsFromDb()) {
            for (Object property : ((AnalyticsEvent) event).getProperties()) {
                apps.add((String) ((Pair) property).second);
            }
        }
        // The order in which rows come back is not checked; sorting turns, for example, [mail,
        // chat] into [chat, mail] before comparing, and a shared property would show up as a
        // repeated name.
        apps.sort(null);
        assertEquals(List.of("chat", "mail"), apps);
    }

    /** Points the app at the local collector, whose batches file it empties and returns. */
    private static File emptyCollector() {
        SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_ANALYTICS)
                .set(LocalServers.getBaseUrl() + "/analytics/prd/us");
        // The local server records batches posted to the path set above in this file; deleting it
        // first keeps an earlier test's batch out of the read.
        File collected = LocalServers.getAnalyticsFile();
        collected.delete();
        return collected;
    }

    /** The alarm AnalyticsManager.onActivityResume sets, fired when the last upload was 16 minutes ago. */
    private AnalyticsService fireUploadAlarm() {
        // Uploads are at least 15 minutes apart.
        app.getSharedPreferences(AnalyticsService.PREFS_ANALYTICS_NAME, 0).edit().putLong(
                AnalyticsService.PREFS_EXTRA_SEND_REQUEST_TIMER, System.currentTimeMillis() - 16 * 60_000).commit();
        // The timestamp above is written with commit, which returns only once it is stored, so the
        // service started below already reads the 16-minute gap.
        AnalyticsService.setAlarmIntent(app);
        // getSavedIntent unwraps the alarm's PendingIntent, so the service starts with exactly the
        // intent the alarm would deliver.
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // create() runs onCreate, and startCommand(0, 1) runs onStartCommand with no flags and
        // start id 1.
        return Robolectric.buildService(AnalyticsService.class,
                shadowOf(alarm.operation).getSavedIntent()).create().startCommand(0, 1).get();
    }

    /** True once the upload's request waits for the requests' shared lock. */
    private static boolean uploadWaiting() {
        // One snapshot of every live thread; a thread counts only if it is BLOCKED, waiting for a
        // monitor, with an AnalyticsWebRequest frame anywhere on its stack.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (thread.getKey().getState() == Thread.State.BLOCKED
                        && frame.getClassName().equals(AnalyticsWebRequest.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void screenShownAgainAfterTheAlarmWasCancelledSetsItAgain() throws Exception {
        AnalyticsManager manager = AnalyticsManager.getInstance(app);
        Activity screen = Robolectric.buildActivity(Activity.class).get();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Resuming a screen schedules the upload alarm.
        manager.onActivityResume(screen);
        assertNotNull(alarms.peekNextScheduledAlarm());
        manager.onActivityPause();
        // AnalyticsTimerTask cancels the alarm 10 s after the last screen went away.
        for (int i = 0; i < 150 && alarms.peekNextScheduledAlarm() != null; i++) {
            Thread.sleep(100);
        }
        assertNull(alarms.peekNextScheduledAlarm());

        // Resuming after a cancel must schedule a new alarm rather than take the old one to still
        // exist.
        manager.onActivityResume(screen);
        assertNotNull(alarms.peekNextScheduledAlarm());

        // A screen that reports its pause twice, then the browser shown again: the alarm stays.
        manager.onActivityPause();
        manager.onActivityPause();
        manager.onActivityResume(screen);
        // 10.5 s is just past the 10 s delay, so a cancel started by either pause would already
        // have removed the alarm.
        Thread.sleep(10_500);
        assertNotNull(alarms.peekNextScheduledAlarm());
    }
}
