/*
 * Receives one suggestion request's result: a list of strings or an error message.
 */
package com.fennenex.browser.search.suggestion;

import java.util.ArrayList;

public interface SuggestionListener {
	public void onSuggestionResponse(ArrayList<String> suggestions);

	public void onError(String e);
}
