package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.freshSingletons;
import static com.fennenex.browser.AppTestSupport.idle;
import static com.fennenex.browser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.fennenex.browser.R;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.featureswitcher.suggestions.SuggestionProvider;
import com.fennenex.browser.search.history.HistoryManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.ui.view.PageLoadProgressView;

import java.net.ServerSocket;
import java.util.concurrent.Callable;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The top bar of the browser: the omnibar, its suggestions and the page load progress bar, with
 * pages and suggestions from the local stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
public class OmnibarTest extends BrowserScreen {

    private AutoCompleteTextView omnibar;

    private void start() {
        start(new Intent());
        SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_SEARCH).set(page("/search/prd/us?q="));
        SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_ASGS).set(page("/asgs/prd/us"));
        omnibar = (AutoCompleteTextView) activity.findViewById(R.id.omnibarSearchView);
    }




    private void waitForTitle(final String title) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return title.equals(selector().getCurrentTab().getTitle());
            }
        });
    }

    private void type(String text) {
        omnibar.requestFocus();
        omnibar.setText(text);
    }

    /** Searches "apple pie", then types "app" and waits for that many suggestions. */
    private void searchThenType(final int suggestions) throws Exception {
        type("apple pie");
        omnibar.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitForTitle("apple pie");

        type("app");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return omnibar.getAdapter().getCount() == suggestions;
            }
        });
    }

    /**
     * J4: typed text is searched or loaded; the omnibar follows navigation and tab switches. J34:
     * the settings command fetches the config instead.
     */
    @Test
    public void sendLoadsAndOmnibarFollowsTab() throws Exception {
        start();
        assertEquals("", omnibar.getText().toString());
        type("weather today");
        omnibar.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitForTitle("weather today");
        assertEquals(page("/search/prd/us?q=weather+today"), selector().getCurrentTab().getUrl());
        assertEquals("weather today", omnibar.getText().toString());
        assertEquals(1, selector().getTotalTabCount());

        type(page("/home/prd/us"));
        omnibar.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitForTitle("Home");
        assertEquals(page("/home/prd/us"), omnibar.getText().toString());

        type("settings://set-search=kz");
        omnibar.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return page("/search/prd/kz?q=").equals(SettingsManager.getInstance().readString(SettingDefinition.END_POINT_SEARCH));
            }
        });
        assertEquals(page("/home/prd/us"), selector().getCurrentTab().getUrl());

        OttoBus.getInstance().post(new LaunchURLEvent(activity, "ntent://quick-start", true));
        idle();
        assertEquals(2, selector().getTotalTabCount());
        assertEquals("", omnibar.getText().toString());
        selector().getModel(false).setIndex(0);
        idle();
        assertEquals(page("/home/prd/us"), omnibar.getText().toString());
    }

    /** J5: typing lists past searches first, then the server's completions; a tap loads one. */
    @Test
    public void suggestionsFromHistoryAndServer() throws Exception {
        start();
        searchThenType(5);
        ListAdapter list = omnibar.getAdapter();
        assertEquals(page("/search/prd/us?q=apple+pie"), ((SuggestionProvider.Suggestion) list.getItem(0)).getSuggestionName());
        assertEquals("apple pie", ((SuggestionProvider.Suggestion) list.getItem(0)).getDisplayName());
        assertEquals("apple", ((SuggestionProvider.Suggestion) list.getItem(1)).getDisplayName());

        // Robolectric's window is never visible, so the drop down does not open: its row is
        // tapped through the listener it would call.
        omnibar.getOnItemClickListener().onItemClick(null, null, 1, 0);
        waitForTitle("apple");
        assertEquals("apple", omnibar.getText().toString());
    }

    /** Without the suggestion server, past searches are still listed. */
    @Test
    public void historySuggestionsWithoutTheServer() throws Exception {
        // Without the searches of the test before.
        freshSingletons(HistoryManager.class);
        start();
        ServerSocket gone = new ServerSocket(0);
        gone.close();
        SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_ASGS).set("http://127.0.0.1:" + gone.getLocalPort() + "/asgs/prd/us");
        searchThenType(1);
        assertEquals("apple pie", ((SuggestionProvider.Suggestion) omnibar.getAdapter().getItem(0)).getDisplayName());
    }

    /** A load shows in the progress bar until it ends; the bar keeps its 3 dp with any height left. */
    @Test
    public void progressBarFollowsLoad() throws Exception {
        start();
        final PageLoadProgressView bar = (PageLoadProgressView) activity.findViewById(R.id.omnibarProgressBar);
        bar.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals((int) (3 * activity.getResources().getDisplayMetrics().density), bar.getMeasuredHeight());
        // A server that never answers keeps the load going until it is closed.
        ServerSocket silent = new ServerSocket(0);
        type("http://127.0.0.1:" + silent.getLocalPort() + "/");
        omnibar.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
        assertTrue(bar.getProgress() > 0);
        silent.close();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return bar.getProgress() == 0;
            }
        });
    }
}
