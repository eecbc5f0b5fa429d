/*
 * Sends the query to SuggestionManager and wraps each returned string as a WebSuggestion. It
 * passes the new list to the listener and keeps a reference to it, so getProviderCount can cap
 * that answer at six. Errors go to the caller's listener unchanged and leave the last kept list in
 * place.
 */
package com.fennenex.browser.featureswitcher.suggestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennenex.browser.R;
import com.fennenex.browser.search.suggestion.SuggestionManager;
import com.fennenex.browser.ui.view.SearchSuggestionView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class WebSuggestionProvider implements SuggestionProvider {
    private static final int DISPLAY_COUNT = 6;

    /**
     * Stays null until the first successful response, and it is not reset when an error occurs.
     */
    List currentSuggestions;

    @Override
    public void getSuggestions(Context context, String query, final SuggestionListener listener) {
        SuggestionManager.getInstance().getSearchSuggestions(query,
                new com.fennenex.browser.search.suggestion.SuggestionListener() {
                    @Override
                    public void onError(String error) {
                        // Unlike a response, an error leaves currentSuggestions pointing at the
                        // earlier list, so getProviderCount still reports the earlier count.
                        listener.onError(error);
                    }

                    @Override
                    public void onSuggestionResponse(ArrayList search) {
                        List<Suggestion> suggestions = new LinkedList<Suggestion>();
                        // The field refers to the same list that is filled below, so after the
                        // loop it holds every wrapped string.
                        currentSuggestions = suggestions;
                        for (String s : (ArrayList<String>) search) {
                            suggestions.add(new WebSuggestion(s));
                        }

                        listener.onSuggestions(suggestions);
                    }
                });
    }

    @Override
    public SuggestionProviderType getProviderType() {
        return SuggestionProviderType.WEB;
    }

    @Override
    public int getProviderCount() {
        // Before any response the count is 0; after one, for example, 10 results give 6 and 4
        // results give 4.
        if (currentSuggestions == null) {
            return 0;
        } else if (currentSuggestions.size() < DISPLAY_COUNT) {
            return currentSuggestions.size();
        } else {
            return DISPLAY_COUNT;
        }
    }

    @Override
    public String toString() {
        // Returns the enum name, so the aggregate's toString lists its children by type.
        return this.getProviderType().toString();
    }

    /**
     * Wraps one suggestion string that serves as both the query name and the shown text.
     */
    static final class WebSuggestion implements Suggestion {

        private String suggestionName;

        WebSuggestion(String suggestionName) {
            this.suggestionName = suggestionName;
        }

        @Override
        public final String getDisplayName() {
            return this.getSuggestionName();
        }

        @Override
        public final String getSuggestionName() {
            return suggestionName;
        }

        /**
         * Because getDisplayName reads this same field, changing it also changes the shown text.
         */
        public final void setSuggestionName(String suggestionName) {
            this.suggestionName = suggestionName;
        }

        @Override
        public final int getSortValue() {
            return 0;
        }

        @Override
        public final View inflateView(LayoutInflater inflater, View recycledView, ViewGroup parent, int currentPosition) {
            SearchSuggestionView v;
            // A recycled view is kept only if it is already a search suggestion row; any other
            // view is replaced by a new inflation.
            if (recycledView instanceof SearchSuggestionView) {
                v = (SearchSuggestionView) recycledView;
            } else {
                v = (SearchSuggestionView) inflater.inflate(R.layout.ntent_view_suggestion_item, null);
            }
            v.setSuggestion(getDisplayName());

            // Every row except the first shows a divider.
            if (currentPosition > 0) {
                v.showDivider();
            } else {
                v.hideDivider();
            }
            return v;
        }

        @Override
        public final SuggestionProviderType getType() {
            return SuggestionProviderType.WEB;
        }

        @Override
        public final String toString() {
            return this.getSuggestionName();
        }
    }
}
