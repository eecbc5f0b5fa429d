/*
 * QA screen with a single switch that shows and changes the END_POINT_PRODUCTION setting. Each
 * change is written to SettingsManager and then starts the config service again.
 */
package com.fennenex.browser.ui.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.fennenex.browser.config.ConfigManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

/**
 * Activity for showing Quality Assurance QA settings
 *
 */
@ContentView("ntent_activity_qa_settings")
public class QaSettings extends BaseActivity {
	@InjectView("searchUrlSwitch")
	Switch searchUrlSwitch;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The switch starts from the stored value, so it matches the current endpoint choice when
		// the screen opens.
		searchUrlSwitch.setChecked(SettingsManager.getInstance().readBoolean(SettingDefinition.END_POINT_PRODUCTION));
		searchUrlSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The setting is written before the config service starts, so the service starts
				// after the new endpoint choice is already stored.
				SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_PRODUCTION).set(isChecked);
				ConfigManager.getInstance(QaSettings.this).startConfigService();
			}
		});
	}

}
