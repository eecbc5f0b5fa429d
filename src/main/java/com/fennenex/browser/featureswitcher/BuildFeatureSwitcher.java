/*
 * Builds the omnibar's suggestion source from the flag array: each true flag adds its provider
 * type to a set, and that set becomes a new AggregateSuggestionsProvider.
 */
package com.fennenex.browser.featureswitcher;

import com.fennenex.browser.featureswitcher.suggestions.AggregateSuggestionsProvider;
import com.fennenex.browser.featureswitcher.suggestions.SuggestionProvider;
import com.fennenex.browser.featureswitcher.suggestions.SuggestionProviderType;

import java.util.EnumSet;

public class BuildFeatureSwitcher {

    /**
     * Index 0 turns on WEB and index 1 turns on SEARCH_HISTORY.
     */
    public static final boolean[] OMNIBAR_PROVIDER_SOURCES = new boolean[] {
            true,       // Web suggestions on
            true,       // Search History on
            };

    public static SuggestionProvider getOmnibarProvider() {
        EnumSet<SuggestionProviderType> omnibarProviders = EnumSet
                .noneOf(SuggestionProviderType.class);

        if (OMNIBAR_PROVIDER_SOURCES[0]) {
            omnibarProviders.add(SuggestionProviderType.WEB);
        }
        if (OMNIBAR_PROVIDER_SOURCES[1]) {
            omnibarProviders.add(SuggestionProviderType.SEARCH_HISTORY);
        }

        // A new aggregate is built on every call; with both flags on, history comes first because
        // of its higher priority.
        return new AggregateSuggestionsProvider(omnibarProviders);
    }
}
