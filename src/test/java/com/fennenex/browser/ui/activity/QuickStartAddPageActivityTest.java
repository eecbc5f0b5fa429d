/*
 * Walks the add-page screen through three runs against reset singletons. In the first, a history
 * row fills the form and Save stores the tile and closes the screen. In the second, a typed URL
 * that is already saved makes Save show the error toast and store nothing. In the third, Cancel
 * closes the screen without storing anything. Each run opens a new activity through open(), which
 * waits for the screen's adapter before any row is touched.
 */
package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.freshSingletons;
import static com.fennenex.browser.AppTestSupport.idle;
import static com.fennenex.browser.AppTestSupport.turn;
import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;

import com.fennenex.browser.R;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.quickstartentry.QuickStartManager;
import com.fennenex.browser.search.history.History;
import com.fennenex.browser.search.history.HistoryManager;
import com.fennenex.browser.search.url.UrlManager;
import com.fennenex.browser.utils.ApplicationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J22: a quick-start tile is added from history or typed in; a taken URL is refused; Cancel
 * leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickStartAddPageActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The "+" tile's screen, once its form and history list are shown. */
    private static QuickStartAddPageActivity open() throws Exception {
        QuickStartAddPageActivity screen = (QuickStartAddPageActivity) Robolectric.buildActivity(
                ApplicationHelper.getBrandHelper().getQuickStartAddPageClass(),
                ApplicationHelper.getBrandHelper().createQuickStartAddPageIntent()).setup().get();
        // setup() can return before mAdapter is assigned. Polling here keeps the later getView and
        // getItem calls from reaching a null adapter.
        waitFor(() -> screen.mAdapter != null);
        return screen;
    }

    /** Types into the title (row 0) and URL (row 1) fields. */
    private static void type(QuickStartAddPageActivity screen, String title, String url) {
        // Positions 0 and 1 of the adapter are the title and URL fields. Each is built with no
        // recycled view and the list as parent.
        ListView list = screen.quickStartAddPageListView;
        ((EditText) screen.mAdapter.getView(0, null, list)).setText(title);
        ((EditText) screen.mAdapter.getView(1, null, list)).setText(url);
    }

    @Test
    public void addsPageChosenFromHistoryRefusesTakenUrlAndCancels() throws Exception {
        // Reset singletons so that quick-start entries, history, URLs or favicons stored by other
        // tests cannot change which rows appear or whether the URL counts as taken.
        freshSingletons(QuickStartManager.class, HistoryManager.class, UrlManager.class, FaviconManager.class);
        HistoryManager.getInstance(context).addSearchHistoryToDb("https://trains.example/", "Trains");
        QuickStartManager quickStart = QuickStartManager.getInstance(context);

        QuickStartAddPageActivity screen = open();
        // Clicks every History row. With one history entry seeded, only the Trains row is clicked,
        // and that click fills the form's title, as the next assertion checks.
        for (int i = 0; i < screen.mAdapter.getCount(); i++) {
            if (screen.mAdapter.getItem(i) instanceof History) {
                screen.mAdapter.getView(i, null, screen.quickStartAddPageListView).performClick();
            }
        }
        assertEquals("Trains", screen.mAdapter.getUrlTitle());
        screen.findViewById(R.id.rightButton).performClick(); // Save
        // The success toast shows that Save took the add path rather than the error path.
        assertEquals(context.getString(R.string.ntent_quick_start_add_page), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The stored entry, looked up by its URL, keeps the title taken from history.
        assertEquals("Trains", quickStart.getUrlEntryFromDb("https://trains.example/").getEntryTitle());

        QuickStartAddPageActivity again = open();
        // The URL is the one saved in the first run, under a new title, so Save must refuse it.
        type(again, "Rail", "https://trains.example/");
        turn(again);
        idle();
        again.findViewById(R.id.rightButton).performClick();
        assertEquals(context.getString(R.string.ntent_quick_start_add_page_error), ShadowToast.getTextOfLatestToast());
        // Looked up by name: a refused save leaves no entry titled Rail.
        assertNull(quickStart.getNameEntryFromDb("Rail"));

        QuickStartAddPageActivity cancelled = open();
        type(cancelled, "Rail", "https://rail.example/");
        cancelled.findViewById(R.id.leftButton).performClick(); // Cancel
        assertTrue(cancelled.isFinishing());
        // Cancel stores nothing for the URL it was given.
        assertNull(quickStart.getUrlEntryFromDb("https://rail.example/"));
    }
}
