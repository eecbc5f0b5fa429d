/*
 * Links each screen that the shared browser code asks for to this app's own activity subclass.
 * Base code that asks the helper for a class therefore receives the branded subclass from this
 * package. Every getter returns a fixed class literal, and the helper keeps no state of its own.
 * Only the context is passed on to the base constructor.
 */
package com.fennenex.nakedmobile.browser;

import android.content.Context;

import com.fennenex.browser.branding.BrandHelper;
import com.fennenex.nakedmobile.browser.ui.activity.AddEditBookmarkActivity;
import com.fennenex.nakedmobile.browser.ui.activity.AddEditFolderActivity;
import com.fennenex.nakedmobile.browser.ui.activity.BookmarksActivity;
import com.fennenex.nakedmobile.browser.ui.activity.BrowserActivity;
import com.fennenex.nakedmobile.browser.ui.activity.PrivacySettingsActivity;
import com.fennenex.nakedmobile.browser.ui.activity.QaSettings;
import com.fennenex.nakedmobile.browser.ui.activity.QuickStartAddPageActivity;
import com.fennenex.nakedmobile.browser.ui.activity.SearchHistoryActivity;
import com.fennenex.nakedmobile.browser.ui.activity.SettingsActivity;
import com.fennenex.nakedmobile.browser.ui.activity.TermsActivity;

/**
 * This brand helper supplies this app's activity classes to the shared browser code.
 */
final class BrowserBrandHelper extends BrandHelper {

    /**
     * BrowserApplication.onCreate builds this helper and passes itself as both arguments.
     */
    BrowserBrandHelper(BrowserApplication browserApplication, Context context) {
        super(context);
    }

    @Override
    public final Class getAddEditBookmarkClass() {
        return AddEditBookmarkActivity.class;
    }

    @Override
    public final Class getAddEditFolderClass() {
        return AddEditFolderActivity.class;
    }

    @Override
    public final Class getBookmarksClass() {
        return BookmarksActivity.class;
    }

    @Override
    public final Class getSettingsClass() {
        return SettingsActivity.class;
    }

    @Override
    public final Class getPrivacySettingsClass() {
        return PrivacySettingsActivity.class;
    }

    @Override
    public final Class getQuickStartAddPageClass() {
        return QuickStartAddPageActivity.class;
    }

    @Override
    public final Class getSearchHistoryClass() {
        return SearchHistoryActivity.class;
    }

    @Override
    public final Class getBrowserClass() {
        return BrowserActivity.class;
    }

    @Override
    public final Class getQaSettingsClass() {
        // The QA screen class has no Activity suffix. It is the QaSettings subclass in this app's
        // activity package.
        return QaSettings.class;
    }

    @Override
    public final Class getTOSClass() {
        // The terms-of-service screen is served by TermsActivity, although the getter is named
        // getTOSClass.
        return TermsActivity.class;
    }

}
