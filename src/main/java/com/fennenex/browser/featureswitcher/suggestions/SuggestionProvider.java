/*
 * Contract for suggestion sources: a query is answered through a listener that receives either a
 * suggestion list or an error message, and each suggestion can draw its own list row.
 */
package com.fennenex.browser.featureswitcher.suggestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface SuggestionProvider {

    void getSuggestions(Context context, String query, SuggestionListener listener);

    SuggestionProviderType getProviderType();

    /**
     * Tells how many of the latest results the aggregate should take from this provider.
     */
    int getProviderCount();

    public interface Suggestion {
        String getDisplayName();
        String getSuggestionName();
        int getSortValue();
        View inflateView(LayoutInflater inflater, View convertView, ViewGroup parent, int position);
        SuggestionProviderType getType();
    }

    public interface SuggestionListener {
        void onSuggestions(List<Suggestion> resultList);
        void onError(String error);
    }
}
