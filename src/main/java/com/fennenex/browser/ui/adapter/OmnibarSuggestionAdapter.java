/*
 * Lists omnibar suggestions in which each item builds its own row view, and supplies a filter that
 * never narrows the list. createView hands the item a layout inflater taken from the adapter's
 * context and returns whatever view the item inflates. The filter's performFiltering returns
 * everything the adapter currently holds, with its count. publishResults then tells observers the
 * data changed when that count is positive, or invalidates the data set when it is zero. Each
 * getFilter call makes a new filter bound to this adapter.
 */
package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.fennenex.browser.featureswitcher.suggestions.SuggestionProvider;

public class OmnibarSuggestionAdapter extends ArrayListAdapter implements Filterable {

    public OmnibarSuggestionAdapter(Context context) {
        super(context);
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        // Every item must be a SuggestionProvider.Suggestion, or this cast throws.
        return ((SuggestionProvider.Suggestion) getItem(position)).inflateView(getLayoutInflater(), convertView, parent, position);
    }

    @Override
    public long getItemId(int position) {
        // Passes the parent's item id through unchanged.
        return super.getItemId(position);
    }

    @Override
    public Filter getFilter() {
        return new ArrayFilter(this);
    }
    
    private LayoutInflater getLayoutInflater()
    {
        return (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    static class ArrayFilter extends Filter {

        final OmnibarSuggestionAdapter adapter;

        ArrayFilter(OmnibarSuggestionAdapter adapter) {
            this.adapter = adapter;
        }

        /*
         * (non-Javadoc)
         * @see android.widget.Filter#performFiltering(java.lang.CharSequence) Returns all items unfiltered.
         */
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The prefix is ignored, so with three items held the results carry all three and a
            // count of 3.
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
                // With a count of zero, observers get an invalidation instead of a change notice.
                adapter.notifyDataSetInvalidated();
            }
        }

    }
}
