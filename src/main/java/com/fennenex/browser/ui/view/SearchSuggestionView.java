package com.fennenex.browser.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Row of the web suggestion list. It shows a suggestion as a history row does; its own type keeps
 * the web list from recycling history rows and the other way round.
 */
public class SearchSuggestionView extends HistorySuggestionView {

	public SearchSuggestionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
