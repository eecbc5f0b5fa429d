/*
 * Query-string pieces that SuggestionWriter appends to the suggestion endpoint, plus the result
 * cap it sends as max.
 */
package com.fennenex.browser.search.suggestion;

class SuggestionConstants {

	static final int MAX_SEARCH_SUGGESTION_RESULTS = 6;

	static final String SEARCH_SUGGESTION_MAX_RESULTS = "&max=";
	static final String SEARCH_SUGGESTION_REQUEST_TAG = "Search_Suggestion_Tag";
	static final String SEARCH_SUGGESTION_LANGUAGE = "&lang=";
	static final String SEARCH_SUGGESTION_SUGGEST = "/suggest?q=";
	static final String SEARCH_SUGGESTION_TIMESTAMP = "&timestamp=";
	static final String SEARCH_SUGGESTION_VERT = "&vert=vt:vrt.CVP&";
}
