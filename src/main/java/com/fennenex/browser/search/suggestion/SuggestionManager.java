/*
 * Fetches search suggestions for typed text. HttpManager sends the request to the URL built by
 * SuggestionWriter. The response is parsed as a JSON array on the callback thread, and a task on
 * the shared executor then turns it into a list of strings for the listener. Parse failures at
 * either stage, and HTTP errors, go to listener.onError.
 */
package com.fennenex.browser.search.suggestion;

import com.fennenex.browser.http.HttpManager;
import com.fennenex.browser.http.SimpleRequestListener;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SuggestionManager {
	/**
	 * With an unbounded queue, the pool never grows past its single core thread, so response tasks
	 * run one at a time in submission order.
	 */
	ExecutorService service = new ThreadPoolExecutor(1, 10, 10000,
			TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
	private static SuggestionManager manager;

	public static SuggestionManager getInstance() {
		if (manager == null) {
			manager = new SuggestionManager();
		}
		return manager;
	}

	private SuggestionManager() {
	}

	public void getSearchSuggestions(final String userInput,
			final SuggestionListener listener) {
		HttpManager.getInstance().performRequest(
				SuggestionWriter.searchSuggestionUrl(userInput),
				new SimpleRequestListener() {
					@Override
					public void onResponse(String response) {
						try {
							final JSONArray jsonArray = new JSONArray(response);
							service.execute(new Runnable() {
								@Override
								public void run() {
									try {
										// Element 0 is the query; skip suggestions equal to it
										ArrayList<String> strings = new ArrayList<String>();
										// For the response ["new", ["new"], ["new york"]], the
										// loop skips index 1, whose first entry equals the query,
										// and delivers ["new york"]; an element that is not an
										// array throws and reports an error instead of a list.
										for (int i = 1; i < jsonArray.length(); i++) {
											if (!jsonArray.get(0).equals(
													jsonArray.getJSONArray(i)
															.getString(0))) {
												strings.add(jsonArray
														.getJSONArray(i)
														.getString(0));
											}
										}
										// The listener runs on the executor thread, not the thread
										// that delivered the HTTP response.
										listener.onSuggestionResponse(strings);
									} catch (JSONException e) {
										listener.onError(e.getMessage());
									}
								}
							});
						} catch (JSONException e) {
							listener.onError(e.getMessage());
						}
					}

					@Override
					public void onError(String error) {
						listener.onError(error);
					}
				});
	}
}
