/*
 * Shared setup for browser screen tests: start builds the browser activity with the given intent
 * and runs its full setup, keeping the controller and activity in fields that subclasses use, and
 * closeBrowser destroys it after each test.
 */
package com.fennenex.browser.ui.activity;

import static com.fennenex.browser.AppTestSupport.idle;

import android.content.Intent;

import com.fennenex.browser.WithLocalServers;
import com.fennenex.browser.tab.NtentTabModelSelector;

import localserver.LocalServers;

import org.chromium.chrome.browser.tab.Tab;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the browser screen tests: the nakedmobile BrowserActivity as the launcher starts it, with
 * pages from the local stand-in servers.
 */
public abstract class BrowserScreen extends WithLocalServers {

    /**
     * Null until start runs, which closeBrowser checks so a test that never started the browser
     * passes teardown.
     */
    ActivityController<com.fennenex.nakedmobile.browser.ui.activity.BrowserActivity> controller;
    BrowserActivity activity;

    @After
    public void closeBrowser() {
        if (controller != null) controller.pause().stop().destroy();
    }

    void start(Intent intent) {
        controller = Robolectric.buildActivity(com.fennenex.nakedmobile.browser.ui.activity.BrowserActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    NtentTabModelSelector selector() {
        return activity.getTabModelSelector();
    }

    Tab currentTab() {
        return selector().getCurrentTab();
    }

    static String page(String path) {
        return LocalServers.getBaseUrl() + path;
    }
}
