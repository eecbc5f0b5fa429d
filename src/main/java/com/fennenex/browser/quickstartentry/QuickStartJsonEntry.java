/*
 * Checks one JSON object from the quick start list and resolves its fields into display values.
 * The constructor rejects an object that lacks any of the four keys. parseQuickStartEntry then
 * turns the title and url values into string resource ids and reads those strings from the app
 * resources. It turns the icon value into a drawable id and keeps the static name exactly as
 * given.
 */
package com.fennenex.browser.quickstartentry;

import android.content.Context;
import android.content.res.Resources;

import com.fennenex.browser.inject.Injector;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickStartJsonEntry {
	private static final String JSON_KEY_STATIC_NAME = "static_name";
	private static final String JSON_KEY_TITLE = "title";
	private static final String JSON_KEY_ICON_RES = "icon";
	private static final String JSON_KEY_URL = "url";
	
	private String staticName;
	private String title;
	private String url;
	private int iconDrawable;
	
	private JSONObject quickStartEntry;
	
	public QuickStartJsonEntry(Context context, JSONObject quickStartEntry) {
		// The exception message names the missing key. Keys are checked in the order static name,
		// title, icon, url.
		if (!quickStartEntry.has(JSON_KEY_STATIC_NAME)) throw new IllegalArgumentException(JSON_KEY_STATIC_NAME);
		if (!quickStartEntry.has(JSON_KEY_TITLE)) throw new IllegalArgumentException(JSON_KEY_TITLE);
		if (!quickStartEntry.has(JSON_KEY_ICON_RES)) throw new IllegalArgumentException(JSON_KEY_ICON_RES);
		if (!quickStartEntry.has(JSON_KEY_URL)) throw new IllegalArgumentException(JSON_KEY_URL);
		this.quickStartEntry = quickStartEntry;
		try {
			parseQuickStartEntry(context);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void parseQuickStartEntry(Context context) throws JSONException {
		Resources res = context.getResources();
		title = res.getString(Injector.convertStringToStringResource(context, quickStartEntry.getString(JSON_KEY_TITLE)));
		url = res.getString(Injector.convertStringToStringResource(context, quickStartEntry.getString(JSON_KEY_URL)));
		iconDrawable = Injector.convertStringToDrawableResource(context, quickStartEntry.getString(JSON_KEY_ICON_RES));
		staticName = quickStartEntry.getString(JSON_KEY_STATIC_NAME);
	}

	public String getStaticName() {
		return staticName;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public int getIconDrawable() {
		return iconDrawable;
	}

}
