/*
 * Checks HistoryManager on fresh HistoryManager and UrlManager singletons. Rows for setup are
 * written directly through searchHistoryDbHelper, so a test can choose a row's day and visit
 * count. addSearchHistoryToDb and getHistoricalSuggestions finish on their own time, so the tests
 * wait for their results.
 */
package com.fennenex.browser.search.history;

import static com.fennenex.browser.AppTestSupport.freshSingletons;
import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.fennenex.browser.search.url.UrlManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryManagerTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000, used to put a row on the day before.
     */
    private static final long DAY = 86400000L;
    private HistoryManager history;

    @Before
    public void freshDatabase() throws Exception {
        freshSingletons(HistoryManager.class, UrlManager.class);
        history = HistoryManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void repeatOnTheSameDayIsMergedAndHomepageIsNotRecorded() throws Exception {
        long now = System.currentTimeMillis();
        // Yesterday's row with 4 visits, which today's visits must neither change nor merge into.
        history.searchHistoryDbHelper.addSearchHistory("Cats", "https://cats.example/a", "cats.example/a", "", now - DAY, 4);

        history.addSearchHistoryToDb("https://cats.example/a", "Cats");
        // The homepage endpoint from the settings is not recorded, so today's count comes only
        // from the two visits to cats.
        history.addSearchHistoryToDb(SettingsManager.getInstance().readString(SettingDefinition.END_POINT_HOMEPAGE), "Home");
        history.addSearchHistoryToDb("https://cats.example/a", "Cats again");
        // Two visits to the same URL on one day end as a single row with a count of 2; the wait
        // ends once the second visit has merged.
        waitFor(() -> ((History) history.getSearchHistoryByDay(now).get(0)).getNumOfVisits() == 2);

        ArrayList today = history.getSearchHistoryByDay(now);
        assertEquals(1, today.size());
        // The merged row takes the title of the later visit.
        assertEquals("Cats again", ((History) today.get(0)).getTitle());
        assertEquals(4, ((History) history.getSearchHistoryByDay(now - DAY).get(0)).getNumOfVisits());
    }

    @Test
    public void suggestionsAreTheTwoMostVisitedMatches() throws Exception {
        long now = System.currentTimeMillis();
        SearchHistoryDbHelper db = history.searchHistoryDbHelper;
        db.addSearchHistory("Cats", "https://cats.example/a", "cats.example/a", "", now, 1);
        db.addSearchHistory("Cats B", "https://cats.example/b", "cats.example/b", "", now, 3);
        db.addSearchHistory("cat food", "https://search.example/?q=cat+food", "search.example", "cat food", now - DAY, 1);
        db.addSearchHistory("cat food", "https://search.example/?q=cat+food", "search.example", "cat food", now, 1);
        // Dogs has the most visits but does not match "cat", so it is left out.
        db.addSearchHistory("Dogs", "https://dogs.example/", "dogs.example", "", now, 9);

        List<String> shown = new ArrayList<>();
        history.getHistoricalSuggestions("cat", suggestions -> {
            for (Object s : suggestions) {
                shown.add(((HistoricalSuggestion) s).getDisplayQuery());
            }
        });
        waitFor(() -> !shown.isEmpty());

        // cats.example/b, with 3 visits, comes first; next is cat food, whose two rows on two days
        // rank above the single visit of cats.example/a, and only two suggestions are shown.
        assertEquals(List.of("cats.example/b", "cat food"), shown);
    }
}
