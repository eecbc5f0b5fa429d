/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.fennenex.browser.ui.adapter;

class OmnibarSuggestionAdapter$1 { }
