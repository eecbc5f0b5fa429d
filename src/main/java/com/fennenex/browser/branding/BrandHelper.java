/*
 * Abstract base that maps each part of the app to an activity class chosen by a subclass and
 * builds Intents aimed at those classes. Every method works through the Context given to the
 * constructor: Intents are built from it, the brand name is read from its resources, and
 * runSanityChecks asks its PackageManager whether each of the ten returned classes is a registered
 * activity. A subclass must return non-null classes from every getter before any of these methods
 * runs.
 */
package com.fennenex.browser.branding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.fennenex.browser.R;
import com.fennenex.browser.search.url.UrlManager;
import com.fennenex.browser.utils.BitmapUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidParameterException;

import org.chromium.chrome.browser.tab.Tab;

public abstract class BrandHelper {
    /**
     * Set once in the constructor and shared by all Intent builders, getBrand and runSanityChecks.
     */
    private Context context;
    public BrandHelper(Context context) {
        this.context = context;
    }

    // Return the main browser activity of the brand.
    public abstract Class getBrowserClass();

    // Return the activities for the various parts
    // of the app specified by the brand.
    public abstract Class getSettingsClass();
    public abstract Class getPrivacySettingsClass();
    public abstract Class getBookmarksClass();
    public abstract Class getAddEditBookmarkClass();
    public abstract Class getAddEditFolderClass();
    public abstract Class getQuickStartAddPageClass();
    public abstract Class getSearchHistoryClass();
    public abstract Class getQaSettingsClass();
    public abstract Class getTOSClass();

    // Return an intent for adding or editing a bookmark.
    public final Intent createAddEditBookmarkIntent(String url, String title, Bitmap bitmap) {
        // The outer Intent copies the inner one, so the result targets getAddEditBookmarkClass()
        // with no extras until they are added below.
        Intent intent = new Intent(new Intent(context,getAddEditBookmarkClass()));
        intent.putExtra("extrabookmarkurl",url);
        intent.putExtra("extrabookmarktitle",title);

        if(bitmap != null){
            intent.putExtra("extrabookmarkfavicon",bitmap);
        }

        return intent;
    }

    // Return an intent for adding or editing a folder.
    public Intent createAddEditFolderIntent(boolean addFolder, Integer parentOrEdit) {
        Intent intent = new Intent(new Intent(context,getAddEditFolderClass()));
        if(addFolder) {
            intent.putExtra("isaddfolder",true);
            intent.putExtra("extraparentfolder",parentOrEdit);
        } else {
            intent.putExtra("extraeditfolder",parentOrEdit);
            intent.putExtra("isaddfolder",false);
        }
        return intent;
    }

    public Intent createQuickStartAddPageIntent(Tab tab) {
        Intent intent = new Intent(context, getQuickStartAddPageClass());
        intent.putExtra("quickStartAddPage_keyUrl", tab.getUrl());
        // For a search-results URL the title becomes the URL-decoded search term, so a term of
        // "cat+food" becomes the title "cat food"; other URLs use the tab's own title.
        if (UrlManager.getInstance(context).isSearchQuery(tab.getUrl())) {
            try {
                intent.putExtra("quickStartAddPage_keyTitle", URLDecoder.decode(UrlManager.getInstance(context).getSearchTerm(tab.getUrl()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            intent.putExtra("quickStartAddPage_keyTitle", tab.getTitle());
        }
        // Unlike the bookmark intent, the favicon travels as a byte array produced by BitmapUtils
        // rather than as a Bitmap.
        intent.putExtra("quickStartAddPage_keyFavicon", BitmapUtils.bitmapToByteArray(tab.getFavicon()));
        return intent;
    }

    // Methods for getting user-visible strings
    public final String getBrand() {
        return context.getString(R.string.brand_name);
    }

    // Convenience methods for creating an Intent
    // for the branded container classes
    public Intent createQuickStartAddPageIntent() {
        return createIntent(getQuickStartAddPageClass());
    }
    public Intent createBookmarksIntent() {
        return createIntent(getBookmarksClass());
    }
    public Intent createSettingsIntent() {
        return createIntent(getSettingsClass());
    }
    public Intent createPrivacySettingsIntent() {
        return createIntent(getPrivacySettingsClass());
    }
    public Intent createBrowserIntent() {
        return createIntent(getBrowserClass());
    }
    public Intent createSearchHistoryIntent() {
        return createIntent(getSearchHistoryClass());
    }

    public Intent createQaSettingsIntent() {
        return createIntent(getQaSettingsClass());
    }

    public Intent createToSIntent() {
        return createIntent(getTOSClass());
    }

    private Intent createIntent(Class cls) {
        return new Intent(new Intent(context,cls));
    }

    // ensure that the branded activity classes are registered
    public final void runSanityChecks() {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getActivityInfo(new ComponentName(context, getAddEditBookmarkClass()), 0);
            packageManager.getActivityInfo(new ComponentName(context, getAddEditFolderClass()), 0);
            packageManager.getActivityInfo(new ComponentName(context, getBookmarksClass()), 0);
            packageManager.getActivityInfo(new ComponentName(context, getSettingsClass()), 0);
            packageManager.getActivityInfo(new ComponentName(context, getPrivacySettingsClass()), 0);
            packageManager.getActivityInfo(new ComponentName(context, getQuickStartAddPageClass()), 0);
            packageManager.getActivityInfo(new ComponentName(context, getSearchHistoryClass()), 0);
            packageManager.getActivityInfo(new ComponentName(context, getBrowserClass()), 0);
            packageManager.getActivityInfo(new ComponentName(context, getQaSettingsClass()), 0);
            packageManager.getActivityInfo(new ComponentName(context, getTOSClass()), 0);
        } catch (Exception e) {
            throw new InvalidParameterException();
        }
    }
}
