/*
 * Supplies the brand-specific activity classes used by the rest of the browser. It does this by
 * installing a BrandHelper whose overrides each return one of the branded activity classes, and
 * then running the shared startup in NtentBaseApplication.
 */
package com.fennenex.browser;

import android.app.Activity;

import com.fennenex.browser.branding.BrandHelper;
import com.fennenex.browser.ui.activity.AddEditBookmarkActivity;
import com.fennenex.browser.ui.activity.AddEditFolderActivity;
import com.fennenex.browser.ui.activity.BookmarksActivity;
import com.fennenex.browser.ui.activity.BrowserActivity;
import com.fennenex.browser.ui.activity.PrivacySettingsActivity;
import com.fennenex.browser.ui.activity.QaSettings;
import com.fennenex.browser.ui.activity.QuickStartAddPageActivity;
import com.fennenex.browser.ui.activity.SearchHistoryActivity;
import com.fennenex.browser.ui.activity.SettingsActivity;
import com.fennenex.browser.ui.activity.TermsActivity;

public class BrowserApplication extends NtentBaseApplication {

	private final String BRAND_NAME = "Lumenway";
	private BrandHelper brandHelper;

	@Override
	public void onCreate() {
		// The helper is assigned before super.onCreate() because the superclass's onCreate runs
		// brand sanity checks through ApplicationHelper. Creating it afterwards would leave the
		// field null while those checks run.
		brandHelper = new BrandHelper(this) {
			public Class<? extends Activity> getAddEditBookmarkClass() {
				return AddEditBookmarkActivity.class;
			}

			public Class<? extends Activity> getAddEditFolderClass() {
				return AddEditFolderActivity.class;
			}

			public Class<? extends Activity> getBookmarksClass() {
				return BookmarksActivity.class;
			}

			public Class<? extends Activity> getSettingsClass() {
				return SettingsActivity.class;
			}

			public Class<? extends Activity> getPrivacySettingsClass() {
				return PrivacySettingsActivity.class;
			}

			public Class<? extends Activity> getQuickStartAddPageClass() {
				return QuickStartAddPageActivity.class;
			}

			public Class<? extends Activity> getSearchHistoryClass() {
				return SearchHistoryActivity.class;
			}

			public Class<? extends Activity> getBrowserClass() {
				return BrowserActivity.class;
			}

			public Class<? extends Activity> getQaSettingsClass() {
				return QaSettings.class;
			}

			public Class<? extends Activity> getTOSClass() {
				return TermsActivity.class;
			}
		};

		super.onCreate();
	}

	@Override
	public BrandHelper getBrandHelper() {
		// Returns null if called before onCreate has assigned the helper.
		return brandHelper;
	}
}
