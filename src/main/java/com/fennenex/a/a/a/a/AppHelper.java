package com.fennenex.a.a.a.a;

import android.content.Context;

import com.fennenex.browser.config.ConfigManager;
import com.fennenex.carrier.MsisdnHelper;

/**
 * Helpers shared by the broadcast receivers (receiver.ConnectivityReceiver,
 * receiver.SimChangedReceiver) and the analytics upload (analytics.AnalyticsService).
 */
public class AppHelper {

    /**
     * Asks the carrier for the subscriber number again, as NtentBaseApplication does at start; the
     * request only goes out when the device is on cellular data, and its answer is saved by
     * MsisdnCallback. Called when connectivity changes and when the SIM becomes ready.
     */
    public static void refreshMsisdn(Context context) {
        MsisdnHelper.requestMsisdn(context);
    }

    /**
     * @return the build type sent with the analytics batch: "debug" when the build's is_debug flag
     * is set, otherwise "release"
     */
    public static String getBuildType(Context context) {
        return ConfigManager.getInstance(context).getIsDebuggable() ? "debug" : "release";
    }
}
