/*
 * Gets search-history suggestions for a query from HistoryManager and wraps each result as a
 * SearchHistorySuggestion. The callback fills the provider's own list and passes that list to the
 * listener. getProviderCount reads the same list, so the count it gives matches the most recent
 * answer. No path in this file calls onError.
 */
package com.fennenex.browser.featureswitcher.suggestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennenex.browser.R;
import com.fennenex.browser.search.history.HistoricalSuggestion;
import com.fennenex.browser.search.history.HistoricalSuggestionsListener;
import com.fennenex.browser.search.history.HistoryManager;
import com.fennenex.browser.ui.view.HistorySuggestionView;

import java.util.ArrayList;

public class SearchHistoryProvider implements SuggestionProvider {
    private static final int DESIRED_DISPLAY_COUNT = 3;

    /**
     * Holds the last answer; it is read by getProviderCount and handed to the listener.
     */
    ArrayList suggestions = new ArrayList();

    @Override
    public void getSuggestions(Context context, String query, final SuggestionListener listener) {
        HistoryManager.getInstance(context).getHistoricalSuggestions(query, new HistoricalSuggestionsListener() {
            @Override
            public void onHistoricalSuggestions(ArrayList suggestionArray) {
                // Clearing first means the count and the delivered list cover only this query's
                // history entries.
                suggestions.clear();
                for (HistoricalSuggestion suggest : (ArrayList<HistoricalSuggestion>) suggestionArray) {
                    // The go-to query becomes the suggestion name, and the display query becomes
                    // the text that is shown.
                    suggestions.add(new SearchHistorySuggestion(suggest.getGoToQuery(), suggest.getDisplayQuery()));
                }
                listener.onSuggestions(suggestions);
            }
        });
    }

    @Override
    public SuggestionProviderType getProviderType() {
        return SuggestionProviderType.SEARCH_HISTORY;
    }

    @Override
    public int getProviderCount() {
        // Caps the count at three; for example, 5 entries give 3, 2 entries give 2, and none give
        // 0.
        if (suggestions.size() < DESIRED_DISPLAY_COUNT) {
            return suggestions.size();
        }
        return DESIRED_DISPLAY_COUNT;
    }

    /**
     * Each row carries a query to run and a separate text to show, and always reports sort value
     * 0.
     */
    static final class SearchHistorySuggestion implements Suggestion {
        private String name;
        private String displayName;

        SearchHistorySuggestion(String goToQuery, String displayName) {
            this.name = goToQuery;
            this.displayName = displayName;
        }

        @Override
        public final String getDisplayName() {
            return displayName;
        }

        @Override
        public final String getSuggestionName() {
            return name;
        }

        @Override
        public final int getSortValue() {
            return 0;
        }

        @Override
        public final View inflateView(LayoutInflater inflater, View recycledView, ViewGroup parent, int currentPosition) {
            HistorySuggestionView v;
            // A recycled view is reused only if it is already a history row; any other view, or
            // null, causes a fresh inflation.
            if (recycledView instanceof HistorySuggestionView) {
                v = (HistorySuggestionView) recycledView;
            } else {
                v = (HistorySuggestionView) inflater.inflate(R.layout.ntent_view_history_suggestion_item, null);
            }
            v.setSuggestion(getDisplayName());

            // Only the first row, at position 0, hides its divider, so the dividers sit between
            // rows.
            if (currentPosition > 0) {
                v.showDivider();
            } else {
                v.hideDivider();
            }
            return v;
        }

        @Override
        public final SuggestionProviderType getType() {
            return SuggestionProviderType.SEARCH_HISTORY;
        }
    }


}
