/*
 * Holds one suggestion as an unchanging pair: the text shown to the user and the query or URL
 * opened when chosen.
 */
package com.fennenex.browser.search.history;

public class HistoricalSuggestion {
    private String displayQuery;
    private String goToQuery;

    public HistoricalSuggestion(String _displayQuery, String _goToQuery) {
        displayQuery = _displayQuery;
        goToQuery = _goToQuery;
    }

    public String getDisplayQuery() {
        return displayQuery;
    }

    public String getGoToQuery() {
        return goToQuery;
    }
}
