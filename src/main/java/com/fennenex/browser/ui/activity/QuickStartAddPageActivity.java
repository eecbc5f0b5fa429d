/*
 * Lets the user build a quick start entry from a URL and title, either passed in through the
 * launch extras, typed into the list's edit rows, or picked from recent search history. On each
 * resume, history from up to three days is gathered on a pool thread, and then updateViews builds
 * a fresh composite adapter on the UI thread, seeded from the url and title fields. onStop copies
 * the adapter's current text into the activity's own intent so that the next onResume can reseed
 * the rebuilt adapter. Save is allowed only when both URL and title are non-empty, and
 * updateButtonState colours the Save button to match.
 */
package com.fennenex.browser.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.favicon.Favicon;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectFragment;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.quickstartentry.QuickStartManager;
import com.fennenex.browser.search.history.History;
import com.fennenex.browser.search.history.HistoryManager;
import com.fennenex.browser.ui.adapter.ArrayListAdapter;
import com.fennenex.browser.ui.adapter.QuickStartCompositeAdapter;
import com.fennenex.browser.ui.adapter.SearchHistoryAdapter;
import com.fennenex.browser.ui.fragment.TwoButtonFragment;
import com.fennenex.browser.utils.NtentThreadPool;
import com.fennenex.browser.utils.ThreadUtils;
import com.fennenex.browser.utils.URLUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ContentView("ntent_activity_add_quick_start_page")
public class QuickStartAddPageActivity extends BaseActivity {

    // fragment which contains two buttons
    @InjectFragment("bookmarkBottomBar")
    TwoButtonFragment twoButtonFragment;

    @InjectView("quickStartAddPageListView")
    ListView quickStartAddPageListView;

    // adapter holding the url, title and history entries
    QuickStartCompositeAdapter mAdapter;

    // keys for bundle
    public static final String KEY_URL = "quickStartAddPage_keyUrl";
    /**
     * Callers use these public keys to pass the initial URL, favicon bytes and title; they are
     * read only when KEY_URL is present.
     */
    public static final String KEY_FAVICON = "quickStartAddPage_keyFavicon";
    public static final String KEY_TITLE = "quickStartAddPage_keyTitle";

    /**
     * These private keys are used only for the onStop to onResume round trip through getIntent(),
     * never by callers.
     */
    private final String EXTRA_URL = "extra_url";
    private final String EXTRA_URL_TITLE = "extra_url_title";

    /**
     * Caps the forward day walk in createSearchHistoryList at three iterations, so at most three
     * calls to getSearchHistoryByDay.
     */
    private final int MAX_NUM_OF_DAYS = 3;

    /**
     * Favicon bytes saved with the entry; this may stay null if no favicon was passed or found for
     * a picked history URL.
     */
    byte[] faviconArray;
    String url;
    String title;

    /**
     * Works out to 86,400,000 ms and is added to the timestamp to step to the next day.
     */
    final long ONE_DAY_IN_MILLISECONDS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);

    public QuickStartAddPageActivity() {
        faviconArray = null;
        url = null;
        title = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTwoButtonFragment();
    }

    @Override
    protected void handleIntentExtras(Bundle extras) {
        super.handleSavedInstanceState(extras);

        // only update if a url was passed
        if (extras.containsKey(KEY_URL)) {
            url = extras.getString(KEY_URL);
            faviconArray = extras.getByteArray(KEY_FAVICON);
            title = extras.getString(KEY_TITLE);
        }
    }

    private void setTwoButtonFragment() {
        // The right-hand button acts as Save; updateButtonState later changes only its text
        // colour, so the click listener below repeats the non-empty check.
        twoButtonFragment.setButtonNames(getString(R.string.ntent_cancel), getString(R.string.ntent_save));

        // Cancel
        OnClickListener cancelListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.EVENT_ADD_URL_CANCEL_PRESSED);
                finish();
            }
        };

        // Save
        OnClickListener saveListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // only if the adapter exists
                if (mAdapter != null) {
                    String url = mAdapter.getUrl();
                    String title = mAdapter.getUrlTitle();

                    // Both fields must be non-empty; otherwise the click does nothing and the
                    // activity stays open.
                    if (url != null && title != null && url.length() > 0 && title.length() > 0)
                    {
                        // save quick start page
                        boolean isSuccess = QuickStartManager.getInstance(QuickStartAddPageActivity.this)
                                .saveEntry(
                                        mAdapter.getUrl(),
                                        mAdapter.getUrlTitle(),
                                        faviconArray);
                        // The favicon is stored under the URL whether or not saveEntry succeeded,
                        // even when faviconArray is null.
                        FaviconManager.getInstance(QuickStartAddPageActivity.this)
                                .saveFavicon(mAdapter.getUrl(),
                                        faviconArray);

                        String message = "";
                        if (isSuccess) {
                            AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.EVENT_ADD_URL_SAVE_PRESSED);
                            message = getResources().getText(R.string.ntent_quick_start_add_page).toString();
                        } else {
                            message = getResources().getText(R.string.ntent_quick_start_add_page_error).toString();
                        }

                        // toast message
                        Toast.makeText(
                                QuickStartAddPageActivity.this,
                                message,
                                Toast.LENGTH_LONG).show();

                        // The activity closes on failure as well, after the error toast.
                        finish();
                    }
                }
            }
        };

        twoButtonFragment.setClickListeners(cancelListener, saveListener);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (this.mAdapter != null) {
            // Whatever the user typed is saved here because onResume rebuilds the adapter from the
            // url and title fields; without this, edits would be lost on return.
            getIntent().putExtra(EXTRA_URL, mAdapter.getUrl());
            getIntent().putExtra(EXTRA_URL_TITLE, mAdapter.getUrlTitle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // restore url and title stored in onStop
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(EXTRA_URL)) {
                // These overwrite values taken from KEY_URL and KEY_TITLE, so the last typed text
                // wins after a stop.
                url = getIntent().getExtras().getString(EXTRA_URL);
            }
            if (getIntent().getExtras().containsKey(EXTRA_URL_TITLE)) {
                title = getIntent().getExtras().getString(EXTRA_URL_TITLE);
            }
        }

        // This runs on every resume, so each return replaces mAdapter with a new one.
        createSearchHistoryList();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * The list is filled on a pool thread, so all view work is posted to the UI thread here.
     */
    final void updateViews(final ArrayList searchHistoryList) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                OnClickListener historyClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the row index into searchHistoryList; the history adapter
                        // is expected to set it.
                        int position = (Integer) v.getTag();

                        History history = (History) searchHistoryList.get(position);

                        url = history.getGoToUrl();
                        // Here the lookup uses the full URL, while the list icons below use the
                        // host name; the old faviconArray is kept if nothing is found.
                        Favicon favicon = FaviconManager.getInstance(QuickStartAddPageActivity.this).getFavicon(url);
                        if (favicon != null && favicon.getFaviconByteArray() != null) {
                            faviconArray = FaviconManager.getInstance(QuickStartAddPageActivity.this).getFavicon(url).getFaviconByteArray();
                        }
                        // A search term is preferred as the title; for example, an entry with term
                        // "weather" and page title "Forecast" gets the title "weather".
                        if (history.getSearchTerm().length() > 0) {
                            title = history.getSearchTerm();
                        } else {
                            title = history.getTitle();
                        }

                        if (mAdapter != null) {
                            mAdapter.setUrl(url);
                            mAdapter.setUrlTitle(title);
                            mAdapter.notifyDataSetChanged();
                        }

                        AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.EVENT_CHOOSE_HISTORY_PRESSED);

                        updateButtonState();
                    }
                };

                List<Favicon> faviconList = new ArrayList<Favicon>();
                for (Object historyObject : searchHistoryList) {

                    if (historyObject instanceof String) {
                        // String items get a null slot so faviconList stays index-aligned with
                        // searchHistoryList for the adapter.
                        faviconList.add(null);
                    } else {
                        String hostname = URLUtils.getHostName(((History) historyObject).getGoToUrl());
                        faviconList.add(FaviconManager.getInstance(QuickStartAddPageActivity.this).getFavicon(hostname));
                    }
                }

                // There is no delete listener, so rows here can only be picked.
                SearchHistoryAdapter adapter = new SearchHistoryAdapter(QuickStartAddPageActivity.this, faviconList, searchHistoryList, null, historyClickListener);

                mAdapter = new QuickStartCompositeAdapter(QuickStartAddPageActivity.this, new ArrayListAdapter[]{
                        adapter
                }, new QuickStartCompositeAdapter.TextUpdateListener() {
                    @Override
                    public void onTextUpdated(EditText searchEditText) {
                        updateButtonState();
                    }
                });

                // initialize field
                mAdapter.setUrlTitle(title);
                mAdapter.setUrl(url);

                quickStartAddPageListView.setAdapter(mAdapter);

                quickStartAddPageListView.setFocusableInTouchMode(false);
                quickStartAddPageListView.setFocusable(false);

                updateButtonState();
            }
        });
    }

    final void updateButtonState() {
        // Enabled only when the adapter exists and both strings are non-null and non-empty; for
        // example, URL "a.com" with an empty title shows as disabled.
        if (mAdapter != null && mAdapter.getUrl() != null && mAdapter.getUrlTitle() != null && mAdapter.getUrl().length() != 0 && mAdapter.getUrlTitle().length() != 0) {
            twoButtonFragment.setEnabledTextColor(true, true);
        } else {
            twoButtonFragment.setDisabledTextColor(false, true);
        }
    }

    /**
     * Collect search history for up to MAX_NUM_OF_DAYS days starting at the first search history,
     * and add them to the list view
     */
    private void createSearchHistoryList() {
        final ArrayList searchHistoryList = new ArrayList();

        HistoryManager historyManager = HistoryManager.getInstance(this);

        // With no history, updateViews runs at once on the calling thread with an empty list, so
        // the URL and title fields still appear.
        if (historyManager.getFirstSearchHistory() == null) {
            updateViews(searchHistoryList);
        } else {
            searchHistoryList.clear();

            NtentThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    long time = HistoryManager.getInstance(QuickStartAddPageActivity.this).getFirstSearchHistory().getTimestamp();

                    int i = 0;
                    // The walk starts at the first history timestamp and moves forward one day at
                    // a time; it stops at the first day isRecentSearchHistory rejects or after
                    // three days, whichever comes first.
                    while (HistoryManager.getInstance(QuickStartAddPageActivity.this).isRecentSearchHistory(time) && i < MAX_NUM_OF_DAYS) {
                        searchHistoryList.addAll(
                                HistoryManager.getInstance(QuickStartAddPageActivity.this).getSearchHistoryByDay(time));
                        time += ONE_DAY_IN_MILLISECONDS;
                        i += 1;
                    }

                    // The list is handed over only after the loop finishes, so the UI thread never
                    // sees it part-filled.
                    updateViews(searchHistoryList);
                }
            });
        }
    }
}
