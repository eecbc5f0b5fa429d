/*
 * Stand-in for Chromium's org.chromium.chrome.browser.externalnav.ExternalNavigationHandler,
 * written from the app's call sites: decides whether a navigation leaves the browser. Web and
 * browser-internal URLs stay; any other scheme (tel:, mailto:, market:, intent:, ...) goes to an
 * installed app when one handles it.
 */
package org.chromium.chrome.browser.externalnav;

import android.content.Intent;
import android.net.Uri;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

public class ExternalNavigationHandler {
    /** Schemes the browser loads itself. */
    private static final List<String> BROWSER_SCHEMES = Arrays.asList(
            "http", "https", "ntent", "chrome", "chrome-native", "about", "data", "javascript");

    /** What became of a navigation. */
    public enum OverrideUrlLoadingResult {
        /* The browser loads the URL itself. */
        NO_OVERRIDE,
        /* An app was started for the URL. */
        OVERRIDE_WITH_EXTERNAL_INTENT,
        /* The tab was navigated elsewhere instead. */
        OVERRIDE_WITH_CLOBBERING_TAB,
        /* The navigation is decided later, e.g. after a dialog. */
        OVERRIDE_WITH_ASYNC_ACTION,
    }

    private final ExternalNavigationDelegate mDelegate;

    public ExternalNavigationHandler(ExternalNavigationDelegate delegate) {
        mDelegate = delegate;
    }

    public OverrideUrlLoadingResult shouldOverrideUrlLoading(ExternalNavigationParams params) {
        Intent intent = externalIntent(params.getUrl());
        if (intent == null || !canResolve(intent)) {
            return OverrideUrlLoadingResult.NO_OVERRIDE;
        }
        mDelegate.startActivity(intent);
        return OverrideUrlLoadingResult.OVERRIDE_WITH_EXTERNAL_INTENT;
    }

    /** @return Whether an installed app handles the URL, which is not a browser URL. */
    public boolean canExternalAppHandleUrl(String url) {
        Intent intent = externalIntent(url);
        return intent != null && canResolve(intent);
    }

    private boolean canResolve(Intent intent) {
        return !mDelegate.queryIntentActivities(intent).isEmpty();
    }

    /** @return The intent for a URL the browser does not load itself, else null. */
    private static Intent externalIntent(String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        if (scheme == null || BROWSER_SCHEMES.contains(scheme.toLowerCase())) return null;
        try {
            Intent intent = "intent".equalsIgnoreCase(scheme)
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            return intent;
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
