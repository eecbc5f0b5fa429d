/*
 * Dialog listing the activities that accept a plain-text send intent, sorted by display name, and
 * launching the tapped one with the page title as subject and the url followed by a brand string
 * as text. newInstance copies title and url from a Tab into fields, and onSaveInstanceState and
 * onCreate carry them across recreation. The two static helpers build the generic send intent and
 * a copy aimed at one component.
 */
package com.fennenex.browser.ui.dialog;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.ui.adapter.ShareAdapter;

import java.util.ArrayList;
import java.util.Collections;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.chrome.browser.tab.Tab;

@ContentView("ntent_dialog_share")
public class ShareDialog extends BaseDialogFragment {

	private static final String KEY_TITLE = "keyTitle";
	private static final String KEY_URL = "keyUrl";
	private String title;
	String url;

	@InjectView("shareListView")
	ListView shareListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		// Fields set by newInstance are lost when the system recreates the fragment, so they are
		// read back from the saved state, and only when the title key is present.
		if (savedInstanceState != null && savedInstanceState.keySet() != null && savedInstanceState.keySet().contains(KEY_TITLE)) {
			title = savedInstanceState.getString(KEY_TITLE);
			url = savedInstanceState.getString(KEY_URL);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString(KEY_URL, url);
		outState.putString(KEY_TITLE, title);
	}

	public static ShareDialog newInstance(Tab tab) {
		ShareDialog shareDialog = new ShareDialog();
		shareDialog.title = tab.getTitle();
		shareDialog.url = tab.getUrl();
		return shareDialog;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		String brand = getString(R.string.ntent_share_brand);
		// For url u the text is u, one space, then the brand string.
		final String shareText = url + " " + brand;

		PackageManager packageManager = getActivity().getPackageManager();
		Intent shareIntent = getShareIntent(title, shareText);
		final ArrayList<ResolveInfo> resolveInfos = new ArrayList<>();
		// The same sorted list backs both the adapter and the click handler, and no header is
		// added, so a row position is directly an index into it.
		resolveInfos.addAll(packageManager.queryIntentActivities(shareIntent, PackageManager.GET_RESOLVED_FILTER));
		// Sort share targets by their display name
		Collections.sort(resolveInfos, new ResolveInfo.DisplayNameComparator(packageManager));

		shareListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

				ActivityInfo ai = resolveInfos.get(position).activityInfo;
				ComponentName componentName = new ComponentName(ai.applicationInfo.packageName, ai.name);
				AnalyticsManager.getInstance(getActivity()).addEvent(AnalyticsConstants.Analytics.EVENT_SHARE_APP_PRESSED.addProperty(componentName.toShortString()));
				// The subject receives the page title and the body the url plus brand.
				getActivity().startActivity(getDirectShareIntentForComponent(title, shareText, componentName));
			}
		});

		ShareAdapter shareAdapter = new ShareAdapter(getActivity(), resolveInfos);
		shareListView.setAdapter(shareAdapter);
	}

	static Intent getDirectShareIntentForComponent(String title, String url, ComponentName componentName) {
		Intent intent = getShareIntent(title, url);
		// Adds result-forwarding and previous-is-top launch flags to the generic intent, then sets
		// the chosen component so the intent goes straight to that activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
		intent.setComponent(componentName);
		return intent;
	}

	public static Intent getShareIntent(String title, String url) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The new-document flag comes from ApiCompatibilityUtils rather than a constant; the
		// subject and text extras carry title and url as given, even if null.
		intent.addFlags(ApiCompatibilityUtils.getActivityNewDocumentFlag());
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, url);
		return intent;
	}
}
