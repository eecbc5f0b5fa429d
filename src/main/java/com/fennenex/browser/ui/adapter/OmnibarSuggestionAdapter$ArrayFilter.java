package com.fennenex.browser.ui.adapter;

import android.widget.Filter;

/**
 * Filter that ignores its prefix and republishes the adapter's current items.
 */
class OmnibarSuggestionAdapter$ArrayFilter extends Filter {

    final OmnibarSuggestionAdapter adapter;

    OmnibarSuggestionAdapter$ArrayFilter(OmnibarSuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Filter#performFiltering(java.lang.CharSequence) Returns all items unfiltered.
     */
    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();
        // Reads the adapter's list directly. Android runs performFiltering on a worker thread.
        results.values = adapter.getAll();
        results.count = adapter.getCount();
        return results;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Filter#publishResults(java.lang.CharSequence,
     * android.widget.Filter.FilterResults)
     */
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Notify
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

}
