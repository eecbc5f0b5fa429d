package com.fennenex.browser.search.url;

import android.content.Context;

import com.fennenex.browser.R;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.tab.nativepage.NativePageUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Decides whether typed text is loaded as a URL or searched for, and builds and reads search URLs
 * made from the END_POINT_SEARCH setting, which is a prefix the encoded query is appended to.
 */
public class UrlManager {

    private static final String HTTP_SCHEME = "http://";
    /**
     * A scheme followed by "://", e.g. "https://" or "ntent://".
     */
    private static final Pattern SCHEME_PATTERN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://");

    /**
     * Single shared instance, created lazily on first use; only the first context is used.
     */
    private static UrlManager manager;
    UrlDbHelper urlDbHelper;

    /**
     * Fills the tld table on first use, so the first call reads R.raw.tld on the calling thread.
     */
    private UrlManager(Context context) {
        urlDbHelper = new UrlDbHelper(context);
        loadTlds(context);
    }

    public static UrlManager getInstance(Context context) {
        if (manager == null) {
            manager = new UrlManager(context);
        }
        return manager;
    }

    /**
     * @return the URL of the page the bottom bar's quick start button opens
     */
    public static String getBalanceUrl() {
        return NativePageUtils.NEW_TAB_URL;
    }

    /**
     * Trims the URL and adds http:// when it has no scheme, so "example.com" opens as
     * "http://example.com"; URLs with a scheme, including ntent://, are left as they are.
     */
    public String sanitizeUrl(String url) {
        String trimmed = url.trim();
        return hasScheme(trimmed) ? trimmed : HTTP_SCHEME + trimmed;
    }

    /**
     * URLs with a scheme are loaded as they are. Text without spaces whose host ends in a known
     * top-level domain is loaded with http:// added, e.g. "example.com/news". Anything else, e.g.
     * "weather today" or "example", becomes a search URL.
     */
    public String searchOrLoadUrl(String text) {
        String trimmed = text.trim();
        if (hasScheme(trimmed)) {
            return trimmed;
        }
        if (!trimmed.contains(" ") && hasKnownTld(trimmed)) {
            return HTTP_SCHEME + trimmed;
        }
        return searchUrl(trimmed);
    }

    /**
     * @return the search endpoint with the URL-encoded query appended
     */
    public String searchUrl(String query) {
        try {
            return getSearchEndpoint() + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @return true when the URL was made by searchUrl from the current endpoint
     */
    public boolean isSearchQuery(String url) {
        return url.startsWith(getSearchEndpoint());
    }

    /**
     * Returns the query of a search URL still URL-encoded, up to any following "&" parameter, so
     * callers decode it themselves; any other URL is returned unchanged.
     */
    public String getSearchTerm(String url) {
        if (!isSearchQuery(url)) {
            return url;
        }
        String term = url.substring(getSearchEndpoint().length());
        int paramLoc = term.indexOf("&");
        return paramLoc >= 0 ? term.substring(0, paramLoc) : term;
    }

    private String getSearchEndpoint() {
        return SettingsManager.getInstance().readString(SettingDefinition.END_POINT_SEARCH);
    }

    private static boolean hasScheme(String url) {
        return SCHEME_PATTERN.matcher(url).find();
    }

    /**
     * The host is the text before any path, query, fragment or port; its last label must be in
     * the tld table, so "example.com" passes and "example" or "example.invalidtld" do not.
     */
    private boolean hasKnownTld(String text) {
        String host = text.split("[/?#:]", 2)[0];
        int lastDot = host.lastIndexOf('.');
        if (lastDot < 0 || lastDot == host.length() - 1) {
            return false;
        }
        return urlDbHelper.isTldInDb(host.substring(lastDot + 1).toLowerCase(Locale.US));
    }

    /**
     * R.raw.tld holds one top-level domain per line, e.g. "com". The table is filled only when it
     * does not hold the first domain of the list yet, i.e. once per database.
     */
    private void loadTlds(Context context) {
        ArrayList<String> tlds = new ArrayList<String>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.tld)));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                tlds.add(line.trim());
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!tlds.isEmpty() && !urlDbHelper.isTldInDb(tlds.get(0))) {
            urlDbHelper.bulkAddTlds(tlds);
        }
    }
}
