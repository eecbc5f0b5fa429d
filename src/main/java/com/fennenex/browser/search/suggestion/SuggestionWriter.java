/*
 * Builds the suggestion request URL from the configured endpoint setting, the encoded user input
 * and fixed parameters from SuggestionConstants.
 */
package com.fennenex.browser.search.suggestion;

import com.fennenex.browser.NtentBaseApplication;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SuggestionWriter {

	/**
	 * Example result: endpoint +
	 * "/suggest?q=new+york&vert=vt:vrt.CVP&&max=6&timestamp=<millis>&lang=en".
	 */
	public static String searchSuggestionUrl(String userInput) {
		StringBuilder url = new StringBuilder();
		url.append(
				SettingsManager.getInstance().readString(
						SettingDefinition.END_POINT_ASGS))
				.append(SuggestionConstants.SEARCH_SUGGESTION_SUGGEST);
		try {
			// Form encoding turns spaces into + and escapes reserved characters, so & or = typed
			// by the user stays inside q; UTF-8 is always supported, so the catch only wraps the
			// checked exception.
			url.append(URLEncoder.encode(userInput, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		url.append(SuggestionConstants.SEARCH_SUGGESTION_VERT);
		url.append(SuggestionConstants.SEARCH_SUGGESTION_MAX_RESULTS)
				.append(String.valueOf(SuggestionConstants.MAX_SEARCH_SUGGESTION_RESULTS));
		url.append(SuggestionConstants.SEARCH_SUGGESTION_TIMESTAMP).append(
				String.valueOf(System.currentTimeMillis()));
		// The device locale's language code, such as en, is sent as lang; together with the
		// current millis above, it means two calls seldom build the same URL.
		String language = NtentBaseApplication.getAppContext().getResources()
				.getConfiguration().locale.getLanguage();
		url.append(SuggestionConstants.SEARCH_SUGGESTION_LANGUAGE).append(language);
		return url.toString();
	}

}
