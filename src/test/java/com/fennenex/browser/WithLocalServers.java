package com.fennenex.browser;

import localserver.LocalServers;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Base of the test classes that talk to the local stand-in servers: they run while its tests do.
 */
public abstract class WithLocalServers {

    @BeforeClass
    public static void startServers() throws Exception {
        LocalServers.start();
    }

    @AfterClass
    public static void stopServers() {
        LocalServers.stop();
        System.clearProperty("localserver.msisdn");
    }
}
