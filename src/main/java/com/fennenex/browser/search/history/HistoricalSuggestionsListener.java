/*
 * Callback that receives the ranked suggestion list once a lookup finishes.
 */
package com.fennenex.browser.search.history;

import java.util.ArrayList;

public interface HistoricalSuggestionsListener {
	public void onHistoricalSuggestions(ArrayList suggestions);
}
