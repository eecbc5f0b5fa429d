package com.fennenex.browser.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennenex.browser.R;

/**
 * Row of the web suggestion list, the twin of HistorySuggestionView; the text view and divider are
 * looked up once inflation has finished.
 */
public class SearchSuggestionView extends LinearLayout {

	private TextView textView;
	private View searchSuggestionItemDivider;

	public SearchSuggestionView(Context context) {
		super(context);
	}

	public SearchSuggestionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchSuggestionView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SearchSuggestionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child lookups must wait for inflation, so setSuggestion and the divider methods fail
		// with a null field if called before this runs.
		textView = (TextView) findViewById(R.id.suggestionTextView);
		searchSuggestionItemDivider = findViewById(R.id.searchSuggestionItemDivider);
	}

	public void setSuggestion(String suggestion) {
		textView.setText(suggestion);
	}

	public void showDivider() {
		searchSuggestionItemDivider.setVisibility(View.VISIBLE);
	}

	public void hideDivider() {
		// INVISIBLE keeps the divider's space, so rows are the same height whether or not the
		// divider shows.
		searchSuggestionItemDivider.setVisibility(View.INVISIBLE);
	}
}
