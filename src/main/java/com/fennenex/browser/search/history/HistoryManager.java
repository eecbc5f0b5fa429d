/*
 * Records page visits in the history kept by SearchHistoryDbHelper, merging repeat visits to one
 * goToUrl within a local day into a single row whose count grows, and serves that history back by
 * day, search term or age. One shared instance from getInstance owns the helper, and every day
 * query first turns a timestamp into the range from local midnight to 23:59:59.999. Inserts, visit
 * updates, single and full deletes and some reads run on the calling thread, while the
 * listener-based getters, day deletion and suggestion ranking run on NtentThreadPool. Suggestions
 * sum visit counts per search term or URL, sort them from most visits down and keep the first two
 * that still resolve to a row; outdated rows are purged by an AsyncTask given a cutoff time.
 */
package com.fennenex.browser.search.history;

import android.content.Context;
import android.os.AsyncTask;
import android.text.format.DateUtils;

import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.UpdateSearchHistoryEvent;
import com.fennenex.browser.search.url.UrlManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.utils.NtentThreadPool;
import com.fennenex.browser.utils.ThreadUtils;
import com.fennenex.browser.utils.ThreadUtils.ReceiveListener;
import com.fennenex.browser.utils.URLUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HistoryManager {

  /**
   * Upper bound on suggestions handed to the listener; ranked keys after the first two that
   * resolve to a row are not looked up.
   */
  private static final int MAX_HISTORICAL_SUGGESTIONS = 2;
  private static final long ONE_DAY = DateUtils.DAY_IN_MILLIS;
  public static final int THIRTY_DAYS_OUTDATED_HISTORY = 30;

  /**
   * Set only by the first getInstance call; later calls return the existing manager and ignore
   * their context, and that first context is also the one used for UrlManager lookups.
   */
  private static HistoryManager manager = null;
  private static Context context;
  private ExecutorService service;
  SearchHistoryDbHelper searchHistoryDbHelper;

  public static HistoryManager getInstance(Context _context) {
    if (manager == null) {
      context = _context;
      manager = new HistoryManager(_context);
    }
    return manager;
  }

  private HistoryManager(Context _context) {
    searchHistoryDbHelper = new SearchHistoryDbHelper(_context);
    service = new ThreadPoolExecutor(1, 1, 5000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
  }

  /**
   * Stores one visit, skipping empty urls or titles and the configured homepage; a null url or
   * title throws NullPointerException at the length check.
   */
  public void addSearchHistoryToDb(String url, String title) {
    if (url.length() > 0 && title.length() > 0
        && !url.equals(SettingsManager.getInstance().readString(SettingDefinition.END_POINT_HOMEPAGE))){
      // The display form is the url with its parameters stripped and then passed through stripUrl;
      // goToUrl keeps the full url unless it is a search query.
      String displayUrl = URLUtils.stripUrl(URLUtils.stripUrlParameters(url));
      String goToUrl = url;
      String searchTerm = "";
      // If decoding throws, goToUrl has already been stripped while searchTerm stays empty, so the
      // visit is stored with the stripped address and no term.
      try {
        if (UrlManager.getInstance(context).isSearchQuery(url)) {
          goToUrl = URLUtils.stripSearchParameters(url);
          searchTerm = URLDecoder.decode(UrlManager.getInstance(context).getSearchTerm(url), "UTF-8");
        }
      }catch (UnsupportedEncodingException e){
        e.printStackTrace();
      }

      // Matching is by goToUrl within today's local day: the first visit today inserts a row with
      // count 1, and the second finds that row and writes 2, while a visit yesterday never
      // matches.
      History searchHistory = getSearchHistoryByDayAndUrl(System.currentTimeMillis(), goToUrl);

      if(searchHistory == null){
        addSearchHistory(title, goToUrl, displayUrl, searchTerm, System.currentTimeMillis(), 1);

      }else {
        // The update runs on the calling thread, like the insert above, so the next visit reads
        // the count it wrote.
        updateSearchHistory(searchHistory, title, searchHistory.getNumOfVisits() + 1);
      }
    }
  }

  private void addSearchHistory(String title, String goToUrl, String displayUrl, String searchTerm, long timestamp, int numOfVisits) {
    searchHistoryDbHelper.addSearchHistory(title, goToUrl, displayUrl, searchTerm, timestamp, numOfVisits);
  }

  /**
   * Writes the new count and title and moves the row's timestamp to now.
   */
  private void updateSearchHistory(final History searchHistory, final String title, final int numOfVisits) {
    searchHistoryDbHelper.updateSearchHistory(searchHistory, title, numOfVisits, System.currentTimeMillis());
  }

  /**
   * Runs the term lookup on NtentThreadPool and hands the result to the listener from
   * ThreadUtils.getWrapperListener, so the caller returns at once.
   */
  public void getSearchHistoryFromSearchTerm(final String searchTerm, final ReceiveListener listener) {
    NtentThreadPool.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        ThreadUtils.getWrapperListener(listener).onReceive(searchHistoryDbHelper.getSearchHistoryFromSearchTerm(searchTerm));
      }
    });
  }

  /**
   * Same path as getRecentSearchHistory, with a timestamp of 0.
   */
  public void getAllSearchHistory(final ReceiveListener listener) {
    NtentThreadPool.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        ThreadUtils.getWrapperListener(listener).onReceive(searchHistoryDbHelper.getRecentSearchHistory(0));
      }
    });
  }

  public void getRecentSearchHistory(final long timestamp, final ReceiveListener listener) {
    NtentThreadPool.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        ThreadUtils.getWrapperListener(listener).onReceive(searchHistoryDbHelper.getRecentSearchHistory(timestamp));
      }
    });
  }

  public History getFirstSearchHistory() {
    return searchHistoryDbHelper.getFirstSearchHistory();
  }

  /**
   * The selected time is first moved back to its local midnight, so any moment of one day gives
   * the same answer.
   */
  public boolean isRecentSearchHistory(long dateSelected) {
    long startOfSelectedDay = getStartOfDay(dateSelected).getTimeInMillis();
    return searchHistoryDbHelper.isRecentSearchHistory(startOfSelectedDay);
  }

  /**
   * Builds local midnight of the day holding _date in the default time zone; a time of 14:35 maps
   * to 00:00:00.000 of that same day. The millisecond field is cleared separately because the
   * six-field Calendar.set leaves the fresh instance's current millisecond in place.
   */
  final Calendar getStartOfDay(long _date) {
    Calendar date = Calendar.getInstance();
    date.setTimeInMillis(_date);
    int day = date.get(Calendar.DAY_OF_MONTH);
    int month = date.get(Calendar.MONTH);
    int year = date.get(Calendar.YEAR);
    Calendar startOfDay = Calendar.getInstance();
    startOfDay.set(year, month, day, 0, 0, 0);
    startOfDay.set(Calendar.MILLISECOND, 0);
    return startOfDay;
  }


  /**
   * Counterpart of getStartOfDay at 23:59:59.999 of the same local day, so the two bounds together
   * span every millisecond of it.
   */
  final Calendar getEndOfDay(long _date) {
    Calendar date = Calendar.getInstance();
    date.setTimeInMillis(_date);
    int day = date.get(Calendar.DAY_OF_MONTH);
    int month = date.get(Calendar.MONTH);
    int year = date.get(Calendar.YEAR);
    Calendar endOfDay = Calendar.getInstance();
    endOfDay.set(year, month, day, 23, 59, 59);
    endOfDay.set(Calendar.MILLISECOND, 999);
    return endOfDay;
  }

  public void getSearchHistoryByDayAndUrl(final long tDay, final String goToUrl, final ReceiveListener listener) {
    NtentThreadPool.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        ThreadUtils.getWrapperListener(listener).onReceive(
            searchHistoryDbHelper.getSearchHistoryByTimeRangeAndUrl(
                getStartOfDay(tDay).getTimeInMillis(),
                getEndOfDay(tDay).getTimeInMillis(),
                goToUrl));
      }
    });
  }

  /**
   * Runs on the calling thread; addSearchHistoryToDb treats a null result as no row for this
   * goToUrl inside the day.
   */
  public History getSearchHistoryByDayAndUrl(final long tDay, final String goToUrl) {
    return searchHistoryDbHelper.getSearchHistoryByTimeRangeAndUrl(
        getStartOfDay(tDay).getTimeInMillis(),
        getEndOfDay(tDay).getTimeInMillis(),
        goToUrl);
  }

  public void getSearchHistoryByDay(final long tDay, final ReceiveListener listener) {
    NtentThreadPool.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        ThreadUtils.getWrapperListener(listener).onReceive(
            searchHistoryDbHelper.getSearchHistoryByTimeRange(
                getStartOfDay(tDay).getTimeInMillis(),
                getEndOfDay(tDay).getTimeInMillis()));
      }
    });
  }

  /**
   * Synchronous counterpart of the listener form above, returning the helper's list for the whole
   * local day.
   */
  public ArrayList getSearchHistoryByDay(final long tDay) {
    return searchHistoryDbHelper.getSearchHistoryByTimeRange(
        getStartOfDay(tDay).getTimeInMillis(),
        getEndOfDay(tDay).getTimeInMillis());
  }

  /**
   * Removes the rows of one local day on NtentThreadPool and returns before the delete has run.
   */
  public void deleteSearchHistoryByDay(final long tDay) {
    NtentThreadPool.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        searchHistoryDbHelper.removeSearchHistoryByTimeRange(
            getStartOfDay(tDay).getTimeInMillis(),
            getEndOfDay(tDay).getTimeInMillis());
        // The screen rebuilt its list when the delete was asked for; this redraws it once done.
        OttoBus.getInstance().post(new UpdateSearchHistoryEvent());
      }
    });
  }

  /**
   * The cutoff is now minus whole days; numOfDays is widened to long before it is multiplied by
   * ONE_DAY, so 30 gives now minus 2,592,000,000 ms with no int overflow.
   */
  public void deleteOutdatedSearchHistoryByNumOfDays(int numOfDays) {
    new DeleteOutdatedHistory(System.currentTimeMillis() - numOfDays * ONE_DAY).execute();
  }

  /**
   * Runs on the calling thread, unlike the day delete, and posts no update event.
   */
  public void deleteSingleSearchHistory(History searchHistory) {
    searchHistoryDbHelper.removeSearchHistory(searchHistory);
  }

  public void deleteAllSearchHistory() {
    searchHistoryDbHelper.removeAllSearchHistory();
  }

	/**
	 * Ranks candidate rows for the term on NtentThreadPool and calls the listener directly from
	 * that thread, not through ThreadUtils.getWrapperListener; the list it gets holds zero, one or
	 * two suggestions.
	 */
	public void getHistoricalSuggestions(final String searchTerm, final HistoricalSuggestionsListener listener) {
		NtentThreadPool.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ArrayList<History> searchHistory = searchHistoryDbHelper.getHistoricalSuggestions(searchTerm);
				ArrayList<String> rankedHistory = rankHistoricalSuggestions(searchHistory);
				ArrayList<HistoricalSuggestion> topHistoricalSuggestions = new ArrayList<>();
				for (int i = 0; i < rankedHistory.size(); i++) {
					History history;
					// Ranking keys are either search terms or goToUrls. A key starting with "http"
					// is looked up as a URL unless it is a stored search term.
					if (rankedHistory.get(i).startsWith("http")
							&& searchHistoryDbHelper.getSearchHistoryFromSearchTerm(rankedHistory.get(i)) == null) {
						// A URL key resolves to the row found by goToUrl and shows that row's
						// display URL with its parameters stripped.
						history = searchHistoryDbHelper.getSearchHistoryFromUrl(rankedHistory.get(i));
						if (history != null) {
							topHistoricalSuggestions
									.add(new HistoricalSuggestion(URLUtils.stripUrlParameters(history.getDisplayUrl()), history
											.getGoToUrl()));
						}
					}else{
						history = searchHistoryDbHelper.getSearchHistoryFromSearchTerm(rankedHistory.get(i));
						if (history != null) {
							topHistoricalSuggestions
									.add(new HistoricalSuggestion(history
											.getSearchTerm(), history
											.getGoToUrl()));
						}
					}
					// Checked after each add, so keys whose lookup returns null do not use up one
					// of the two slots.
					if (topHistoricalSuggestions.size() == MAX_HISTORICAL_SUGGESTIONS) {
						break;
					}
				}
				listener.onHistoricalSuggestions(topHistoricalSuggestions);
			}
		});
	}

	/**
	 * Groups rows by search term, or by goToUrl when the term is empty, and sums their visit
	 * counts. Example: two rows for "cats" with 3 and 2 visits and a URL-only row with 4 give
	 * cats=5 and that URL=4, so "cats" ranks first.
	 */
	final ArrayList rankHistoricalSuggestions(ArrayList searchHistory) {
		HashMap rankedHistory = new HashMap();
		for (int i = 0; i < searchHistory.size(); i++) {
			String searchTerm = "";
			if(((History)searchHistory.get(i)).getSearchTerm().length() > 0){
				searchTerm = ((History)searchHistory.get(i)).getSearchTerm();
			}else{
				searchTerm = ((History)searchHistory.get(i)).getGoToUrl();
			}
			if (rankedHistory.containsKey(searchTerm)) {
				int origNumOfVisits = (int) rankedHistory.get(searchTerm);
				rankedHistory.put(searchTerm, origNumOfVisits + ((History) searchHistory.get(i)).getNumOfVisits());
			} else {
				rankedHistory.put(searchTerm, ((History) searchHistory.get(i)).getNumOfVisits());
			}
		}
		return sortHistoricalSuggestions(rankedHistory);
	}

	/**
	 * Keys come out from most to fewest visits because the comparator puts the larger count first.
	 */
	private ArrayList sortHistoricalSuggestions(HashMap rankedHistory) {
		ValueComparator comparator = new ValueComparator(rankedHistory);
		TreeMap<String, Integer> sortedMap = new TreeMap<>(comparator);
		sortedMap.putAll(rankedHistory);
		return new ArrayList(sortedMap.keySet());
	}

	class ValueComparator implements java.util.Comparator<String> {

		HashMap base;

		public ValueComparator(HashMap rankedHistory) {
			this.base = rankedHistory;
		}

		/**
		 * Never returns 0, so two keys with equal counts are both kept in the TreeMap instead of
		 * one replacing the other; their order among themselves follows the HashMap's iteration
		 * order.
		 */
		public int compare(String a, String b) {
			if ((int) base.get(a) >= (int) base.get(b)) {
				return -1;
			} else {
				return 1;
			}
		}
	}

	/**
	 * Passes the cutoff fixed at construction to removeOldSearchHistory on AsyncTask's background
	 * thread; nothing is reported back when it finishes.
	 */
	class DeleteOutdatedHistory extends AsyncTask<Void, Void, Void> {

		private long timestamp;

		DeleteOutdatedHistory(long _timestamp) {
			super();
			timestamp = _timestamp;
		}

		@Override
		protected Void doInBackground(Void... params) {
			searchHistoryDbHelper.removeOldSearchHistory(timestamp);
			return null;
		}
	}

}
