package com.fennenex.browser.tab;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.chromium.chrome.browser.externalnav.ExternalNavigationDelegate;

import java.util.List;

/**
 * Gives the tab's external navigation handler access to the installed apps: which activities
 * handle an intent, and starting one. The context is the activity that hosts the tab.
 */
public class NavigationDelegate implements ExternalNavigationDelegate {

    private final Context context;

    public NavigationDelegate(Context context) {
        this.context = context;
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    @Override
    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }
}
