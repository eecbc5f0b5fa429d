/*
 * Shows recent search history as a flat list of date header strings, each followed by that day's
 * History entries, with the newest day at the top. createSearchHistoryList appends into the
 * searchHistoryList field that updateListView then binds to a SearchHistoryAdapter with delete and
 * open listeners. The list is rebuilt on every resume, after each delete, and whenever an
 * UpdateSearchHistoryEvent arrives on the bus. Opening an entry posts a LaunchURLEvent and closes
 * the activity, and the clear-data button opens ClearSearchDialog.
 */
package com.fennenex.browser.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;

import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bus.EventReceiver;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.ReceivesEvent;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.bus.event.UpdateSearchHistoryEvent;
import com.fennenex.browser.favicon.Favicon;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.search.history.History;
import com.fennenex.browser.search.history.HistoryManager;
import com.fennenex.browser.search.url.UrlManager;
import com.fennenex.browser.ui.adapter.SearchHistoryAdapter;
import com.fennenex.browser.ui.dialog.ClearSearchDialog;
import com.fennenex.browser.utils.DateFormatUtils;
import com.fennenex.browser.utils.URLUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ContentView("ntent_activity_search_history")
public class SearchHistoryActivity extends BaseActivity implements EventReceiver {

    @InjectView("clearDataButton")
    Button clearDataButton;
    @InjectView("searchHistoryListView")
    ListView searchHistoryListView;

    /**
     * Works out to 86,400,000 ms and steps the day walk in createSearchHistoryList.
     */
    private final long ONE_DAY_IN_MILLISECONDS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);

    /**
     * Holds both header Strings and History objects; row tags index into it, so it must match the
     * adapter's rows. It becomes null when no history exists.
     */
    ArrayList searchHistoryList;

    public SearchHistoryActivity() {
        searchHistoryList = new ArrayList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OnClickListener searchDeleteButtonListener = new OnClickListener() {
            @Override
            public void onClick(final View v) {
                showClearSearchDialog();
            }
        };

        clearDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearSearchDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The rebuild runs on every resume, so changes made elsewhere show on return.
        updateListView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the analytics pause hook; no matching resume call appears in this class.
        AnalyticsManager.getInstance(getBaseContext()).onActivityPause();
    }

    /**
     * Records the press before showing the dialog; the list refresh after clearing relies on an
     * UpdateSearchHistoryEvent reaching updateListView.
     */
    final void showClearSearchDialog() {
        AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.EVENT_CLEAR_DATA_PRESSED);

        ClearSearchDialog dialog = ClearSearchDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Rebuild the search history list view.
     */
    @ReceivesEvent(UpdateSearchHistoryEvent.class)
    public void updateListView() {

        // createSearchHistoryList appends into this same field, so it must be emptied first or a
        // rebuild would duplicate the rows. An earlier rebuild that found no history left it null.
        if(searchHistoryList != null) {
            searchHistoryList.clear();
        } else {
            searchHistoryList = new ArrayList();
        }
        // Reassigning is harmless because a non-null result is the field itself; a null result
        // means there is no history and the list is hidden below.
        searchHistoryList = createSearchHistoryList();

        if (searchHistoryList != null) {

            OnClickListener deleteHistoryListener = new OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = (Integer) v.getTag();

                    if (searchHistoryList.get(position) instanceof String) {
                        // Deleting a header removes that whole day. The header text has no year,
                        // so the day is taken from the first entry listed under it.
                        History firstOfDay = (History) searchHistoryList.get(position + 1);
                        HistoryManager.getInstance(SearchHistoryActivity.this).deleteSearchHistoryByDay(firstOfDay.getTimestamp());
                    } else {
                        HistoryManager.getInstance(SearchHistoryActivity.this).deleteSingleSearchHistory(
                                (History)searchHistoryList.get(position));
                    }

                    AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.EVENT_SINGLE_HISTORY_REMOVED);

                    // The rebuild runs synchronously on the click, so the removed rows disappear
                    // at once.
                    updateListView();
                }
            };

            OnClickListener openHistoryListener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    int pos = (Integer) v.getTag();
                    // Only History rows get this listener, so the cast assumes header rows never
                    // trigger it.
                    History history = (History) searchHistoryList.get(pos);
                    String goToUrl = history.getGoToUrl();

                    // prefer the search term over the url
                    if (history.getSearchTerm().length() > 0) {
                        goToUrl = history.getSearchTerm();
                    }

                    OttoBus.getInstance().post(
                            new LaunchURLEvent(
                                    SearchHistoryActivity.this,
                                    UrlManager.getInstance(SearchHistoryActivity.this).searchOrLoadUrl(goToUrl),
                                    false));
                    finish();
                }
            };

            List<Favicon> faviconList = new ArrayList<Favicon>();
            for(Object searchHistoryItem : searchHistoryList) {

                if(searchHistoryItem instanceof String) {
                    faviconList.add(null);
                }
                else {
                    // Icons are looked up by host name, with null for headers, so faviconList
                    // lines up with searchHistoryList index for index.
                    String hostname = URLUtils.getHostName(((History) searchHistoryItem).getGoToUrl());
                    faviconList.add(FaviconManager.getInstance(this).getFavicon(hostname));
                }

            }

            SearchHistoryAdapter adapter = new SearchHistoryAdapter(
                    this,
                    faviconList,
                    searchHistoryList, deleteHistoryListener, openHistoryListener);


            searchHistoryListView.setAdapter(adapter);
            searchHistoryListView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the list's layout space while hiding the stale rows.
            searchHistoryListView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Create a list of recent search history grouped by day, newest day first
     * Structure: Date -> Search Term
     */
    private ArrayList createSearchHistoryList() {
        ArrayList searchHistoryList = new ArrayList();

        // One Calendar is reused for each day and only drives the header text.
        Calendar day = Calendar.getInstance();

        HistoryManager historyManager = HistoryManager.getInstance(this);

        if (historyManager.getFirstSearchHistory() == null) {
            searchHistoryList = null;
        } else {
            long time = historyManager.getFirstSearchHistory().getTimestamp();

            // The walk starts at the oldest stored timestamp and moves forward a day at a time
            // while isRecentSearchHistory accepts it; days with no entries get no header.
            while (HistoryManager.getInstance(this).isRecentSearchHistory(time)) {
                // On the first pass this empties the new list; later it empties the previous day's
                // list, whose rows were already copied into the field.
                searchHistoryList.clear();
                searchHistoryList = historyManager.getSearchHistoryByDay(time);

                if(searchHistoryList.size() > 0) {
                    day.setTimeInMillis(time);

                    // Each day goes in at the front, so later days end up on top: after day A and
                    // then day B, the list reads B header, B rows, A header, A rows.
                    SearchHistoryActivity.this.searchHistoryList.add(0, DateFormatUtils.formatSearchHistoryDate(day));
                    SearchHistoryActivity.this.searchHistoryList.addAll(1, searchHistoryList);
                }

                time += ONE_DAY_IN_MILLISECONDS;
            }

            // The method returns the field itself, so the caller's assignment keeps the same list
            // that the listeners read.
            searchHistoryList = SearchHistoryActivity.this.searchHistoryList;
        }

        return searchHistoryList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRegisteredToBus(int busId) {
        // nothing to do
    }

}
