package com.fennenex.browser.featureswitcher.suggestions;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fans a query out to every child provider and answers once, after all children have reported,
 * with at most MAX_PROVIDER_COUNT suggestions.
 */
public class AggregateSuggestionsProvider implements SuggestionProvider{

    private static final int MAX_PROVIDER_COUNT = 6;

    HashMap suggestionMap = new HashMap();

    private ArrayList<SuggestionProvider> suggestionProviders;

    /**
     * Orders by descending sort value. Nothing applies it.
     */
    private Comparator suggestionComparator = new Comparator<Suggestion>() {
        @Override
        public int compare(Suggestion lhs, Suggestion rhs) {
            return lhs.getSortValue() < rhs.getSortValue() ? 1 :
                    (lhs.getSortValue() == rhs.getSortValue( ) ? 0 : -1);
        }
    };

    public AggregateSuggestionsProvider(EnumSet<SuggestionProviderType> providerTypes) {
        this.suggestionProviders = new ArrayList<SuggestionProvider>(providerTypes.size());

        for (SuggestionProviderType type : providerTypes) {
            suggestionProviders.add(type.newInstance());
        }

        // Higher priority sorts first, so with WEB at 0 and SEARCH_HISTORY at 1, history
        // suggestions fill the result before web ones.
        Collections.sort(suggestionProviders, new Comparator<SuggestionProvider>() {
            @Override
            public int compare(SuggestionProvider lhs, SuggestionProvider rhs) {
                return lhs.getProviderType().getPriority() < rhs.getProviderType().getPriority() ?
                        1 : (lhs.getProviderType().getPriority() ==
                        rhs.getProviderType().getPriority() ? 0 : -1);
            }
        });
    }

    @Override
    public void getSuggestions(Context context, String query, final SuggestionListener listener) {
        // Each query counts down its own children, so an earlier query still answering cannot use
        // up the countdown of this one; overlapping queries share the map.
        final AtomicInteger count = new AtomicInteger(suggestionProviders.size());

        for (final SuggestionProvider provider : suggestionProviders) {
            SuggestionListener internalListener = new SuggestionListener() {

                @Override
                public void onSuggestions(List result) {
                    synchronized (suggestionMap) {
                        suggestionMap.put(provider, result);
                    }
                    // Only the last child to answer, or to fail, triggers aggregation.
                    if (count.decrementAndGet() == 0) {
                        aggregateSuggestions(listener);
                    }
                }

                @Override
                public void onError(String error) {
                    // Each failing child forwards its error separately, so the listener may get
                    // several errors for one query. It counts as an empty answer, so the other
                    // children's results are still delivered.
                    listener.onError(error);
                    onSuggestions(new LinkedList<Suggestion>());
                }
            };

            provider.getSuggestions(context, query, internalListener);
        }
    }

    final void aggregateSuggestions(SuggestionListener listener) {
        List<Suggestion> resultList = new LinkedList<Suggestion>();

        for (SuggestionProvider provider : suggestionProviders) {

            // Providers are visited in priority order until six results are reached. For example,
            // three history results leave room for three of six web results.
            if (resultList.size() >= getProviderCount()) {
                break;
            }

            // The child's count reflects the list it last produced, which getSuggestions is
            // expected to have refreshed before this runs; a child that failed keeps its old count
            // but gave an empty list, so no more than the list holds is taken.
            int providerCount = provider.getProviderCount();
            if (resultList.size() + providerCount > getProviderCount()) {
                providerCount = getProviderCount() - resultList.size();
            }

            List<Suggestion> providerSuggestions = (List<Suggestion>) suggestionMap.get(provider);
            for (int i=0; i<providerCount && i<providerSuggestions.size(); i++) {
                resultList.add(providerSuggestions.get(i));
            }

        }
        listener.onSuggestions(resultList);
    }

    @Override
    public SuggestionProviderType getProviderType() {
        return SuggestionProviderType.AGGREGATE;
    }

    @Override
    public int getProviderCount() {
        return MAX_PROVIDER_COUNT;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AggregateSuggestionsProvider {");
        for (SuggestionProvider provider : suggestionProviders) {
            sb.append(provider.toString());
        }
        sb.append('}');
        return sb.toString();
    }

}
