/*
 * Unchanging record of one stored history row: the URL in full and display forms, page title,
 * search term, last timestamp and visit count, all set once through the constructor.
 */
package com.fennenex.browser.search.history;

public class History {
    private long timestamp;
    private String title;
    private String goToUrl;
    private String displayUrl;
    private String searchTerm;
    private int id;
    /**
     * Number of visits folded into this row; HistoryManager raises it by one for each repeat visit
     * to the same goToUrl within the same local day.
     */
    private int numOfVisits;

    public History(int _id, String _title, String _goToUrl, String _displayUrl, String _searchTerm, long _timestamp, int _numOfVisits) {
        timestamp = _timestamp;
        title = _title;
        goToUrl = _goToUrl;
        displayUrl = _displayUrl;
        searchTerm = _searchTerm;
        id = _id;
        numOfVisits = _numOfVisits;
    }


    public String getGoToUrl() {
        return goToUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public int getNumOfVisits() {
        return numOfVisits;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

}
