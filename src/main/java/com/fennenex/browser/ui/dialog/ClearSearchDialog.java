/*
 * Dialog that lets the user tick which kinds of browsing data to clear and then clears them.
 * onViewCreated builds the list from a header, five option rows and a footer holding the Cancel
 * and Clear buttons, and each tap recolors Clear by whether any option is checked. Clear reads the
 * checked positions, deletes local search history and its favicons directly, hands the rest to the
 * Chromium preference bridge, logs which kinds were cleared, posts an UpdateSearchHistoryEvent and
 * dismisses.
 */
package com.fennenex.browser.ui.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.UpdateSearchHistoryEvent;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.search.history.HistoryManager;
import com.fennenex.browser.ui.adapter.ClearBrowsingAdapter;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.preferences.PrefServiceBridge;

/*
 * Dialog for selecting which browsing data to clear.
 */
@ContentView("ntent_dialog_clear_search")
public class ClearSearchDialog extends BaseDialogFragment {

	@InjectView("clearDialogListview")
	ListView clearDialogListView;
	/**
	 * Found in the inflated footer by setButtonClickListeners rather than injected; both stay null
	 * until onViewCreated runs.
	 */
	private TextView searchHistoryCancel, searchHistoryClear;

	// List positions of the options; position 0 is the header view
	private final int CLEAR_BROWSING_HISTORY = 1;
	private final int CLEAR_CACHE = 2;
	private final int CLEAR_COOKIES = 3;
	private final int CLEAR_PASSWORDS = 4;
	private final int CLEAR_FORM_DATA = 5;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Sizes the window on each start to the display's full width, with height wrapping the
		// content.
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Calling super first runs Injector.inject before clearDialogListView is used below.
		super.onViewCreated(view, savedInstanceState);
		// Multiple choice mode lets each option row toggle on its own; the checked state is kept
		// by the list view, not the adapter.
		clearDialogListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		clearDialogListView.addHeaderView(View.inflate(getActivity(), R.layout.ntent_clear_browsing_header, null));
		View footer = View.inflate(getActivity(), R.layout.ntent_clear_browsing_footer, null);
		clearDialogListView.addFooterView(footer);

		// Order must match the CLEAR_* constants: item i of this list sits at list position i + 1
		// behind the header, so cache at index 1 is position 2, which is CLEAR_CACHE.
		List<String> clearBrowsingIndex = new ArrayList<String>();
		clearBrowsingIndex.add(getString(R.string.ntent_search_history_clear_browsing_history));
		clearBrowsingIndex.add(getString(R.string.ntent_search_history_clear_cache));
		clearBrowsingIndex.add(getString(R.string.ntent_search_history_clear_cookies));
		clearBrowsingIndex.add(getString(R.string.ntent_search_history_clear_passwords));
		clearBrowsingIndex.add(getString(R.string.ntent_search_history_clear_form_data));

		final ClearBrowsingAdapter clearBrowsingAdapter = new ClearBrowsingAdapter(getActivity(), clearBrowsingIndex);
		clearDialogListView.setAdapter(clearBrowsingAdapter);

		clearDialogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				// The list has already toggled the tapped row's checked state when this runs, so
				// the button color reflects the new selection, and the rows are then redrawn.
				setClearHistoryButtonTextColor();
				clearBrowsingAdapter.notifyDataSetChanged();
			}
		});

		setButtonClickListeners(footer);
	}

	final boolean clearBrowsingChecked() {
		// Checked states come from the list's SparseBooleanArray keyed by list position; a
		// position never tapped reads as false.
		return clearDialogListView.getCheckedItemPositions().get(CLEAR_BROWSING_HISTORY);
	}

	final boolean clearCacheChecked() {
		return clearDialogListView.getCheckedItemPositions().get(CLEAR_CACHE);
	}

	final boolean clearCookiesChecked() {
		return clearDialogListView.getCheckedItemPositions().get(CLEAR_COOKIES);
	}

	final boolean clearPasswordsChecked() {
		return clearDialogListView.getCheckedItemPositions().get(CLEAR_PASSWORDS);
	}

	final boolean clearFormChecked() {
		return clearDialogListView.getCheckedItemPositions().get(CLEAR_FORM_DATA);
	}

	private void setButtonClickListeners(View footer) {
		searchHistoryCancel = (TextView) footer.findViewById(R.id.searchHistoryCancel);
		searchHistoryCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				AnalyticsManager.getInstance(getActivity()).addEvent(AnalyticsConstants.Analytics.EVENT_CLEAR_DATA_DIALOG_CANCEL_PRESSED);
			}
		});

		searchHistoryClear = (TextView) footer.findViewById(R.id.searchHistoryClear);
		searchHistoryClear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clear does nothing while no option is checked, which also keeps
				// clearSearchHistoryClick from running with an empty selection.
				if (clearBrowsingChecked() || clearCookiesChecked() || clearFormChecked() || clearPasswordsChecked() || clearCacheChecked()) {
					clearSearchHistoryClick();
				}

			}
		});

		// Starts in the disabled color because nothing is checked yet.
		searchHistoryClear.setTextColor(getResources().getColor(R.color.search_history_clear_disabled));
	}

	final void setClearHistoryButtonTextColor() {
		if (clearCacheChecked() || clearCookiesChecked() || clearBrowsingChecked() || clearPasswordsChecked() || clearFormChecked()) {
			searchHistoryClear.setTextColor(getResources().getColor(R.color.search_history_clear_enabled));
		} else {
			searchHistoryClear.setTextColor(getResources().getColor(R.color.search_history_clear_disabled));
		}
	}

	public static ClearSearchDialog newInstance() {
		return new ClearSearchDialog();
	}

	final void clearSearchHistoryClick() {
		StringBuffer stringBuffer = new StringBuffer();

		boolean clearCache = false, clearCookies = false, clearHistory = false, clearPasswords = false, clearFormData = false;

		if (clearCacheChecked()) {
			clearCache = true;
			stringBuffer.append(",cache");

		}
		if (clearCookiesChecked()) {
			clearCookies = true;
			stringBuffer.append(",cookies");
		}
		if (clearBrowsingChecked()) {
			clearHistory = true;
			// Search history and its favicons are removed here through the app's own managers, in
			// addition to the history flag passed to the bridge below.
			HistoryManager.getInstance(getActivity()).deleteAllSearchHistory();
			FaviconManager.getInstance(getActivity()).deleteFaviconsForSearchHistory();
			stringBuffer.append(",history");

		}
		if (clearPasswordsChecked()) {
			clearPasswords = true;
			stringBuffer.append(",password");
		}
		if (clearFormChecked()) {
			clearFormData = true;
			stringBuffer.append(",form_data");
		}

		// Drops the leading comma: with cache and cookies checked the buffer is ",cache,cookies"
		// and which becomes "cache,cookies". This relies on at least one option being checked.
		String which = stringBuffer.substring(1, stringBuffer.length());
		if (clearCache || clearCookies || clearFormData || clearHistory || clearPasswords) {
			// Flags are passed in the order history, cache, cookies, passwords, form data, which
			// differs from the order they are tested above.
			PrefServiceBridge.getInstance().clearBrowsingData(null, clearHistory, clearCache, clearCookies, clearPasswords, clearFormData);
			AnalyticsManager.getInstance(getActivity()).addEvent(AnalyticsConstants.Analytics.EVENT_CLEAR_DATA_DIALOG_CLEAR_PRESSED.addProperty(which));
		}

		// Posted on every call so receivers of the event refresh, then the dialog closes.
		OttoBus.getInstance().post(new UpdateSearchHistoryEvent());

		dismiss();
	}

}
