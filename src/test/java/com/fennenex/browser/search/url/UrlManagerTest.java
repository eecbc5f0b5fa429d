/*
 * Tests how UrlManager handles typed text, running on a plain Application instead of the app's own
 * class. setUp therefore does by reflection what startup would: it stores the application in
 * NtentBaseApplication's static context, initialises SettingsManager and reads the search
 * endpoint. It then clears the UrlManager singleton before building a new one. Expected search
 * URLs are built from that endpoint, so the tests hold for whatever endpoint the settings give.
 */
package com.fennenex.browser.search.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fennenex.browser.NtentBaseApplication;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * UrlManager's rules: known domains load, other text is searched, ntent:// passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlManagerTest {

    private UrlManager urlManager;
    /**
     * Read after init, so it is the configured endpoint that the manager puts in front of search
     * terms.
     */
    private String searchEndpoint;

    @Before
    public void setUp() throws Exception {
        // The settings read the context NtentBaseApplication.onCreate would have stored.
        Field context = NtentBaseApplication.class.getDeclaredField("context");
        context.setAccessible(true);
        // The target is null because the field is static.
        context.set(null, RuntimeEnvironment.getApplication());
        SettingsManager.getInstance().init();
        searchEndpoint = SettingsManager.getInstance().readString(SettingDefinition.END_POINT_SEARCH);
        // Each test gets a fresh application, so the singleton made for an earlier one is dropped.
        Field manager = UrlManager.class.getDeclaredField("manager");
        manager.setAccessible(true);
        manager.set(null, null);
        urlManager = UrlManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void knownDomainLoadsWithSchemeAdded() {
        assertEquals("http://example.com/news", urlManager.searchOrLoadUrl("example.com/news"));
        assertEquals("https://example.com", urlManager.searchOrLoadUrl("https://example.com"));
    }

    @Test
    public void otherTextBecomesSearchUrlAndItsTermComesBack() {
        String url = urlManager.searchOrLoadUrl("weather today");
        // Spaces become +, so "weather today" turns into weather+today after the endpoint.
        assertEquals(searchEndpoint + "weather+today", url);
        assertTrue(urlManager.isSearchQuery(url));
        // Only the query's value comes back, ending before &page=2.
        assertEquals("weather+today", urlManager.getSearchTerm(url + "&page=2"));
        // A single word with no domain is searched, not loaded as a host.
        assertEquals(searchEndpoint + "example", urlManager.searchOrLoadUrl("example"));
    }

    @Test
    public void otherUrlIsItsOwnSearchTerm() {
        assertFalse(urlManager.isSearchQuery("http://example.com/a"));
        // A URL that is not a search gives back itself as its term.
        assertEquals("http://example.com/a", urlManager.getSearchTerm("http://example.com/a"));
    }

    @Test
    public void ntentUrlsPassUnchanged() {
        assertEquals("ntent://quick-start", urlManager.sanitizeUrl(UrlManager.getBalanceUrl()));
    }
}
