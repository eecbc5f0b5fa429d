/*
 * Gives each provider kind a priority and an implementing class. newInstance builds that class
 * reflectively, and the aggregate orders its children so that a higher priority comes first.
 */
package com.fennenex.browser.featureswitcher.suggestions;

public enum SuggestionProviderType {
    /**
     * Special type that represents a Composite provider
     */
    AGGREGATE(-100, AggregateSuggestionsProvider.class),
    WEB(0, WebSuggestionProvider.class),
    SEARCH_HISTORY(1, SearchHistoryProvider.class);

    private int priority;
    private Class providerClass;

    private SuggestionProviderType(int priority, Class providerClass) {
        this.priority = priority;
        this.providerClass = providerClass;
    }

    public final SuggestionProvider newInstance() {
        try {
            // This needs an accessible no-argument constructor on the provider class.
            return (SuggestionProvider) providerClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached only after one of the exceptions above has been caught and its stack trace
        // printed.
        throw new RuntimeException("Unable to consruct provider for " + this);
    }

    public final int getPriority() { return priority; }
}
