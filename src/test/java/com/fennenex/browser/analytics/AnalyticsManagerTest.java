package com.fennenex.browser.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import com.fennenex.browser.utils.NtentThreadPool;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J32: an event a screen adds goes into the analytics table and comes back for sending.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsManagerTest {

    @Test
    public void addedEventIsReadBackForSendingWithItsProperties() throws Exception {
        NtentThreadPool.getThreadPool(1, 1, 5, TimeUnit.SECONDS);
        AnalyticsManager manager = AnalyticsManager.getInstance(RuntimeEnvironment.getApplication());
        manager.deleteAllEvents();

        // As SettingsActivity does when a setting is toggled.
        manager.addEvent(AnalyticsConstants.Analytics.EVENT_CHECKMARK_PRESSED.addProperty("Block pop-ups", "false"));
        for (int i = 0; i < 100 && !manager.hasEventsToSend(); i++) {
            Thread.sleep(20);
        }

        List events = manager.getAllEventsFromDb();
        assertEquals(1, events.size());
        AnalyticsEvent event = (AnalyticsEvent) events.get(0);
        assertEquals("settings_setting", event.getEventName());
        assertEquals("Settings", event.getGroupName());
        assertTrue(event.getTimeStamp() > 0);
        // The enum constant keeps the properties of earlier calls too, so look for this call's.
        assertTrue(event.getProperties().contains(Pair.create("title", "Block pop-ups")));
        assertTrue(event.getProperties().contains(Pair.create("value", "false")));

        manager.deleteAllEvents();
        assertEquals(0, manager.getAllEventsFromDb().size());
    }
}
