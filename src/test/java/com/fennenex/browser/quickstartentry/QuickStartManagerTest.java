/*
 * Checks QuickStartManager on a fresh database: the first getInstance seeds three static entries
 * from the raw list, and saveEntry refuses an entry whose URL or title is already stored.
 */
package com.fennenex.browser.quickstartentry;

import static com.fennenex.browser.AppTestSupport.freshSingletons;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuickStartManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private QuickStartManager quickStart;

    @Before
    public void freshDatabase() throws Exception {
        freshSingletons(QuickStartManager.class);
        quickStart = QuickStartManager.getInstance(context);
    }

    @Test
    public void firstUseSeedsTheStaticEntriesFromTheRawList() {
        // The helper is read directly so the rows are seen as stored.
        ArrayList entries = quickStart.quickStartDbHelper.getAllEntries();

        assertEquals(3, entries.size());
        // Index 1 is the second seeded row, which holds the food entry as long as rows come back
        // in seed order.
        QuickStartEntry food = (QuickStartEntry) entries.get(1);
        // the raw list names string resources; these are their values
        assertEquals("Food", food.getEntryTitle());
        assertEquals("http://food.example/", food.getEntryUrl());
        assertEquals("food", food.getStaticName());
        // Seeded entries cannot be deleted, while an entry added through saveEntry can, as the
        // next test checks.
        assertFalse(food.isDeleteable());
    }

    @Test
    public void entryWhoseUrlOrTitleIsTakenIsRefused() {
        assertTrue(quickStart.saveEntry("https://trains.example/", "Trains", null));
        // Same URL with a new title is refused.
        assertFalse(quickStart.saveEntry("https://trains.example/", "Rail", null));
        // Same title with a new URL is refused too.
        assertFalse(quickStart.saveEntry("https://rail.example/", "Trains", null));

        // Three seeded rows plus the one save that was accepted.
        assertEquals(4, quickStart.quickStartDbHelper.getAllEntries().size());
        assertTrue(quickStart.getUrlEntryFromDb("https://trains.example/").isDeleteable());
    }
}
