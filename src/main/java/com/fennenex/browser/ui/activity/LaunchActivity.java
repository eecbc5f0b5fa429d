/*
 * Entry activity that sends the launch intent on either to the terms-of-service screen or to the
 * browser, and then closes at once. It compares two stored timestamps, last acceptance and last
 * terms update, to choose the target. In the terms case, the original intent rides along as an
 * extra so it can be continued after acceptance.
 */
package com.fennenex.browser.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.utils.ApplicationHelper;

/**
 * An activity for launching the application. It forwards the incoming intent
 * either to the terms of service or to the browser.
 */
public class LaunchActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// The flag carries over to whichever activity receives this intent, so the hand-off shows
		// no transition.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

		// Determine which activity should be launched based on if
		// the user has accepted the Terms of Service.
		if (!isTOSUpdated()) {
			// If the user has not accepted the ToS, launch the terms activity
			launchTermsActivity(intent);
		} else {
			// Otherwise, launch the Browser
			launchBrowserActivity(intent);
		}
		finish();
		// Called right after finish so this activity also leaves without an exit animation.
		overridePendingTransition(0, 0);
	}

	/**
	 * launchBrowserActivity
	 * 
	 * Launch the browser with the intent passed into the Launch activity
	 * 
	 * @param intent
	 *            Intent containing the extras to be passed to the BrandHelper
	 *            activity and results from processing the incoming intent in
	 *            launch activity.
	 */

	private void launchBrowserActivity(Intent intent) {
		
		//This is the action from the shortcut
		if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_MAIN)) {
			// Clears the launcher action, so the browser receives only the data and extras of the
			// incoming intent.
			intent.setAction(null);
		}
		//this is the category of the shortcut
		if (intent.getCategories() != null && intent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
			intent.getCategories().remove(Intent.CATEGORY_LAUNCHER);
		}
		// Makes the forwarded intent explicit, aimed at the brand's browser class, so it is not
		// resolved against other apps.
		intent.setComponent(new ComponentName(this,ApplicationHelper.getBrandHelper().getBrowserClass()));
		startActivity(intent);
	}

	/**
	 * Launch the Terms of Service Activity with the intent which started
	 * LaunchActivity
	 * 
	 * @param intent
	 *            Intent which started LaunchActivity, to proceed to once the
	 *            terms are accepted.
	 */
	private void launchTermsActivity(Intent intent) {
		// Start the terms of service activity
		Intent tosIntent = ApplicationHelper.getBrandHelper().createToSIntent();
		tosIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

		// Set the next intent so that we can proceed to it once the user
		// chooses to accept the terms.
		tosIntent.putExtra(TermsActivity.KEY_NEXT_INTENT, intent);
		startActivity(tosIntent);
	}

	/**
	 * @return true if the user has accepted the Terms of Service. 
	 * 	If the current TOS last updated date is later than the last time the user accepted TOS, ask them again
	 */
	private boolean isTOSUpdated() {
		// Acceptance is current when it is at or after the last terms update. For example,
		// accepted at 200 and updated at 150 gives true, but accepted at 100 and updated at 150
		// sends the user to the terms screen.
		long lastUserAccepted = SettingsManager.getInstance().readLong(SettingDefinition.TOC_LAST_ACCEPT_TIME);
		long lastUpdated = SettingsManager.getInstance().readLong(SettingDefinition.TOC_LAST_UPDATED_TIME);

		return lastUserAccepted >= lastUpdated;
	}

}
