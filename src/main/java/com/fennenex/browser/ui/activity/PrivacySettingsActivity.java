/*
 * Privacy page of the settings screens: it gives SettingsActivity four privacy settings, a privacy
 * title and a caret. It adds no extra views and keeps the parent's breadcrumb.
 */
package com.fennenex.browser.ui.activity;

import android.view.ViewGroup;

import com.fennenex.browser.R;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.settings.SettingDefinition;

import java.util.LinkedList;
import java.util.List;

@ContentView("ntent_activity_settings")
public class PrivacySettingsActivity extends SettingsActivity {

	@Override
	protected void addExtraElements(ViewGroup parentView) {
	}

	@Override
	protected List<SettingDefinition> getSettings() {
		// The settings are added in this order, which is the order they are handed to
		// SettingsActivity.
		List<SettingDefinition> settingsList = new LinkedList<>();

		settingsList.add(SettingDefinition.ALLOW_COOKIES);
		settingsList.add(SettingDefinition.REQUEST_DO_NOT_TRACK);
		settingsList.add(SettingDefinition.SHOW_SEARCH_SUGGESTIONS);
		settingsList.add(SettingDefinition.ALLOW_THIRD_PARTY_COOKIES);

		return settingsList;
	}

	@Override
	protected int getTitleNameResource() {
		return R.string.ntent_settings_privacy;
	}

	@Override
	protected int getBreadCrumbResource() {
		// Keeps the breadcrumb that SettingsActivity supplies.
		return super.getBreadCrumbResource();
	}
	
	@Override
	protected boolean shouldShowCaret() {
		return true;
	}

}
