package com.fennenex.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.utils.ApplicationHelper;
import com.fennenex.browser.utils.CommandLineHelper;
import com.fennenex.carrier.MsisdnHelper;


import org.chromium.base.CommandLine;
import org.chromium.chrome.browser.preferences.PrefServiceBridge;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The process start runs the brand's Application through Chromium's start-up: its brand
 * helper, its settings, the command line with its user agent, and onStartWithNative's MSISDN
 * request and stored settings pushed to Chromium; remote debugging only in a debug build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NtentBaseApplicationTest.InstalledApplication.class)
public class NtentBaseApplicationTest extends WithLocalServers {

    /** The shipped Application, started with the desktop site stored; no config has arrived yet. */
    public static class InstalledApplication extends com.fennenex.nakedmobile.browser.BrowserApplication {
        @Override
        public void onCreate() {
            // Chromium's own default, whatever an earlier test left in its stand-in.
            PrefServiceBridge.getInstance().setAllowCookiesEnabled(true);
            getSharedPreferences("ntent_shared_preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("keyUseDesktopSite", true)
                    .putBoolean("keyAllowCookies", false)
                    .commit();
            super.onCreate();
        }
    }

    @BeforeClass
    public static void carrierNumber() {
        System.setProperty("localserver.msisdn", "77010000001");
    }

    @Test
    public void startsItsBrandSettingsUserAgentAndNativeStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(com.fennenex.nakedmobile.browser.ui.activity.BrowserActivity.class,
                ApplicationHelper.getBrandHelper().getBrowserClass());
        assertEquals(true, SettingsManager.getInstance().readBoolean(SettingDefinition.USE_DESKTOP_SITE));
        assertEquals(CommandLineHelper.getUserDesktopAgent(), CommandLine.getInstance().getSwitchValue("user-agent"));
        // The browser process reports its start on the main looper, which then runs onStartWithNative.
        for (int i = 0; i < 100 && MsisdnHelper.getSavedMsisdn(app) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("77010000001", MsisdnHelper.getSavedMsisdn(app));
        assertEquals(false, AppTestSupport.field(PrefServiceBridge.getInstance(), "mAllowCookiesEnabled"));
        // A release build (is_debug false) keeps the remote debugging socket closed.
        assertFalse(((NtentBaseApplication) app).devToolsServer.isRemoteDebuggingEnabled());
    }
}
