/*
 * Sends the broadcasts that the two receivers listen for and checks the saved MSISDN. Before each
 * test, MsisdnHelperTest makes the connection mobile only and has the carrier answer with a fixed
 * number. Its awaitSavedMsisdn gives back the saved value, or null when none was saved.
 */
package com.fennenex.browser.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.fennenex.browser.WithLocalServers;
import com.fennenex.carrier.MsisdnHelperTest;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The manifest's ConnectivityReceiver and SimChangedReceiver refresh the saved MSISDN (through
 * AppHelper.refreshMsisdn) on a connectivity change and when the SIM becomes ready.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest extends WithLocalServers {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void cellularOnlyWithACarrierNumber() throws Exception {
        MsisdnHelperTest.connect(ConnectivityManager.TYPE_MOBILE);
        MsisdnHelperTest.carrierAnswers("77017654321");
    }

    @Test
    public void connectivityChangeSavesTheNumber() throws Exception {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric runs broadcast receivers on the main looper, so they run only when it is
        // idled.
        ShadowLooper.idleMainLooper();
        assertEquals("77017654321", MsisdnHelperTest.awaitSavedMsisdn(app));
    }

    @Test
    public void simReadySavesTheNumberOtherStatesDoNot() throws Exception {
        // The state goes in the "ss" extra; ABSENT must not lead to a refresh.
        app.sendBroadcast(new Intent(Intent.ACTION_SIM_STATE_CHANGED).putExtra("ss", "ABSENT"));
        ShadowLooper.idleMainLooper();
        // Checked before READY is sent, so the later number can only come from the READY
        // broadcast.
        assertNull(MsisdnHelperTest.awaitSavedMsisdn(app));

        app.sendBroadcast(new Intent(Intent.ACTION_SIM_STATE_CHANGED).putExtra("ss", "READY"));
        ShadowLooper.idleMainLooper();
        assertEquals("77017654321", MsisdnHelperTest.awaitSavedMsisdn(app));
    }
}
