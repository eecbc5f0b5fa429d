package com.fennenex.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fennenex.browser.WithLocalServers;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import localserver.LocalServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * On a cellular-only connection the number in the carrier's X-MSISDN header is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class MsisdnHelperTest extends WithLocalServers {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void carrierServesTheNumber() throws Exception {
        carrierAnswers("77011234567");
    }

    @Test
    public void cellularOnlySavesTheNumber() throws Exception {
        connect(ConnectivityManager.TYPE_MOBILE);
        MsisdnHelper.requestMsisdn(app);
        assertEquals("77011234567", awaitSavedMsisdn(app));
    }

    @Test
    public void wifiAndCellularAsksNothing() throws Exception {
        connect(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE);
        MsisdnHelper.requestMsisdn(app);
        assertNull(awaitSavedMsisdn(app));
    }

    /**
     * Points END_POINT_CARRIER_ID at the local carrier, which answers with the given number, and
     * clears the saved one once the application's own request at start (onStartWithNative) is done.
     */
    public static void carrierAnswers(String msisdn) throws InterruptedException {
        System.setProperty("localserver.msisdn", msisdn);
        SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_CARRIER_ID)
                .set(LocalServers.getBaseUrl() + "/carrier/prd/kz");
        ShadowLooper.idleMainLooper();
        awaitSavedMsisdn(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("kcell_msisdn_prefs", 0).edit().clear().commit();
    }

    /**
     * Leaves only the given networks, connected; the first is the active one.
     */
    public static void connect(int... types) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).clearAllNetworks();
        for (int type : types) {
            NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, true);
            shadowOf(manager).addNetwork(ShadowNetwork.newInstance(type + 1), info);
            if (type == types[0]) {
                shadowOf(manager).setActiveNetworkInfo(info);
            }
        }
    }

    /**
     * @return the number MsisdnCallback saved, waiting up to 2 s for it; null if none came
     */
    public static String awaitSavedMsisdn(Application app) throws InterruptedException {
        for (int i = 0; i < 40 && MsisdnHelper.getSavedMsisdn(app) == null; i++) {
            Thread.sleep(50);
        }
        return MsisdnHelper.getSavedMsisdn(app);
    }
}
