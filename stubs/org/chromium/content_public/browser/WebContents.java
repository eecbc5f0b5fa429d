/*
 * Stand-in for Chromium's org.chromium.content_public.browser.WebContents, written from the app's
 * call sites. Nothing is rendered: a load of an http(s) URL fetches the main document with
 * HttpURLConnection off the main thread, sending the user agent and the load's extra headers, and
 * reads its <title>; browser-internal URLs (ntent://, chrome-native://, about:) are not fetched
 * (the tab shows a native page for them). Observers hear, on the main thread, of the start, the
 * commit, the title (through the delegate's navigationStateChanged) and the finish, or of the
 * failure with a net error code (-3 for a navigation ignored, -2 for any other).
 */
package org.chromium.content_public.browser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.chromium.base.CommandLine;
import org.chromium.base.ObserverList;
import org.chromium.components.navigation_interception.InterceptNavigationDelegate;
import org.chromium.components.navigation_interception.NavigationParams;
import org.chromium.components.web_contents_delegate_android.WebContentsDelegateAndroid;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebContents {
    private static final String TAG = "WebContents";

    private static final long MAIN_FRAME_ID = 1;
    private static final int TIMEOUT_MS = 30000;
    /** The part of a document read for its title. */
    private static final int MAX_DOCUMENT_BYTES = 1 << 20;

    // Net error codes.
    private static final int ERR_FAILED = -2;
    private static final int ERR_ABORTED = -3;

    /** Schemes loaded without a fetch: the tab shows a native page for them. */
    private static final List<String> NATIVE_SCHEMES =
            Arrays.asList("ntent", "chrome-native", "about");
    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https");

    private static final Pattern TITLE_PATTERN =
            Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final NavigationController mNavigationController = new NavigationController(this);
    private final ObserverList<WebContentsObserver> mObservers =
            new ObserverList<WebContentsObserver>();
    private WebContentsDelegateAndroid mDelegate;
    private InterceptNavigationDelegate mInterceptNavigationDelegate;
    private String mUserAgentOverride;
    /** Id of the latest navigation; a result for an older one is dropped. */
    private int mNavigationId;
    private boolean mIsLoading;
    private Bitmap mFavicon;

    public NavigationController getNavigationController() {
        return mNavigationController;
    }

    public void addObserver(WebContentsObserver observer) {
        mObservers.addObserver(observer);
    }

    public void removeObserver(WebContentsObserver observer) {
        mObservers.removeObserver(observer);
    }

    /** Sets the embedder that hears of title and URL changes (the tab). */
    public void setDelegate(WebContentsDelegateAndroid delegate) {
        mDelegate = delegate;
    }

    /** Sets who is asked before each navigation whether to ignore it. */
    public void setInterceptNavigationDelegate(InterceptNavigationDelegate delegate) {
        mInterceptNavigationDelegate = delegate;
    }

    /**
     * Sets the user agent loads send while the navigation controller's desktop user agent is on
     * (the app's native half calls this).
     */
    public void setUserAgentOverride(String userAgent) {
        mUserAgentOverride = userAgent;
    }

    /** @return The URL being loaded, else the committed page's; "" when there is none. */
    public String getUrl() {
        String pending = mNavigationController.getPendingUrl();
        if (pending != null) return pending;
        NavigationEntry entry = mNavigationController.getLastCommittedEntry();
        return entry == null ? "" : entry.getUrl();
    }

    /** @return The site icon fetched with the last committed page; null if it has none. */
    public Bitmap getFavicon() {
        return mFavicon;
    }

    /** @return The committed page's title, or its URL when it has none. */
    public String getTitle() {
        NavigationEntry entry = mNavigationController.getLastCommittedEntry();
        if (entry == null) return "";
        return entry.getTitle().isEmpty() ? entry.getUrl() : entry.getTitle();
    }

    /** Stops the load under way; its observers hear nothing more of it. */
    public void stop() {
        if (!mIsLoading) return;
        mNavigationId++;
        mNavigationController.discardPendingEntry();
        mIsLoading = false;
    }

    /** @param level 0 debug, 1 log, 2 warning, 3 error. */
    public void addMessageToDevToolsConsole(int level, String message) {
        Log.println(level >= 3 ? Log.ERROR : level == 2 ? Log.WARN : Log.INFO, TAG, message);
    }

    /** Starts a navigation to the controller's pending entry. */
    void navigate(final String url, final int transition, final String headers) {
        final int id = ++mNavigationId;
        mIsLoading = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                start(id, url, transition, headers);
            }
        });
    }

    private void start(final int id, final String url, final int transition,
            final String headers) {
        if (id != mNavigationId) return;
        for (WebContentsObserver observer : mObservers) {
            observer.didStartNavigationToPendingEntry(url);
        }
        if (id != mNavigationId) return;
        String scheme = Uri.parse(url).getScheme();
        scheme = scheme == null ? "" : scheme.toLowerCase();
        if (mInterceptNavigationDelegate != null) {
            boolean isExternalProtocol =
                    !WEB_SCHEMES.contains(scheme) && !NATIVE_SCHEMES.contains(scheme);
            boolean ignore = mInterceptNavigationDelegate.shouldIgnoreNavigation(
                    new NavigationParams(url, null, false, false, transition, false,
                            isExternalProtocol, true, false));
            if (id != mNavigationId) return;
            if (ignore) {
                fail(id, url, ERR_ABORTED, true);
                return;
            }
        }
        for (WebContentsObserver observer : mObservers) {
            observer.didStartProvisionalLoadForFrame(MAIN_FRAME_ID, -1, true, url, false, false);
        }
        if (id != mNavigationId) return;
        if (NATIVE_SCHEMES.contains(scheme)) {
            commit(id, url, transition, null, 200, null);
            return;
        }
        final String userAgent = getUserAgent();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PageLoad load = new PageLoad(url, userAgent, headers);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (load.mErrorCode != 0) {
                            fail(id, url, load.mErrorCode, false);
                        } else {
                            commit(id, load.mUrl, transition, load.mTitle, load.mStatusCode,
                                    load.mFavicon);
                        }
                    }
                });
            }
        }, "PageLoad").start();
    }

    private void commit(int id, String url, int transition, String title, int statusCode,
            Bitmap favicon) {
        if (id != mNavigationId) return;
        mNavigationController.commitPendingEntry(url);
        mFavicon = favicon;
        for (WebContentsObserver observer : mObservers) {
            observer.didCommitProvisionalLoadForFrame(MAIN_FRAME_ID, true, url, transition);
        }
        for (WebContentsObserver observer : mObservers) {
            observer.didNavigateMainFrame(url, url, true, false, statusCode);
        }
        if (id != mNavigationId) return;
        if (mDelegate != null) {
            mDelegate.navigationStateChanged(WebContentsDelegateAndroid.INVALIDATE_TYPE_URL);
        }
        if (title != null) mNavigationController.getLastCommittedEntry().setTitle(title);
        if (mDelegate != null) {
            mDelegate.navigationStateChanged(WebContentsDelegateAndroid.INVALIDATE_TYPE_TITLE);
        }
        mIsLoading = false;
        for (WebContentsObserver observer : mObservers) {
            observer.didFinishLoad(MAIN_FRAME_ID, url, true);
        }
    }

    private void fail(int id, String url, int errorCode, boolean wasIgnoredByHandler) {
        if (id != mNavigationId) return;
        mNavigationController.discardPendingEntry();
        mIsLoading = false;
        for (WebContentsObserver observer : mObservers) {
            observer.didFailLoad(true, true, errorCode, "net error " + errorCode, url,
                    wasIgnoredByHandler);
        }
    }

    /** @return The override while the desktop user agent is on, else the command line's. */
    private String getUserAgent() {
        if (mNavigationController.getUseDesktopUserAgent() && mUserAgentOverride != null) {
            return mUserAgentOverride;
        }
        String userAgent = CommandLine.getInstance().getSwitchValue("user-agent");
        return userAgent != null ? userAgent : System.getProperty("http.agent");
    }

    /** The fetch of one main document; runs off the main thread. */
    private static class PageLoad {
        String mUrl;
        String mTitle;
        Bitmap mFavicon;
        int mStatusCode;
        int mErrorCode;

        PageLoad(String url, String userAgent, String headers) {
            mUrl = url;
            HttpURLConnection connection = null;
            try {
                URL target = new URL(url);
                if (!WEB_SCHEMES.contains(target.getProtocol())) {
                    mErrorCode = ERR_FAILED;
                    return;
                }
                connection = (HttpURLConnection) target.openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
                if (headers != null) {
                    for (String line : headers.split("\r\n")) {
                        int colon = line.indexOf(':');
                        if (colon <= 0) continue;
                        connection.setRequestProperty(line.substring(0, colon).trim(),
                                line.substring(colon + 1).trim());
                    }
                }
                mStatusCode = connection.getResponseCode();
                mUrl = connection.getURL().toString();
                InputStream in = mStatusCode >= 400
                        ? connection.getErrorStream() : connection.getInputStream();
                if (in != null) mTitle = readTitle(in);
                if (mStatusCode < 400) mFavicon = readFavicon(target, userAgent);
            } catch (IOException | RuntimeException e) {
                mErrorCode = ERR_FAILED;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        /** @return The site's /favicon.ico, which a browser fetches with the page; null if none. */
        private static Bitmap readFavicon(URL page, String userAgent) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(page, "/favicon.ico").openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (IOException | RuntimeException e) {
                return null;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        /** @return The document's title (whitespace collapsed), or null when it has none. */
        private static String readTitle(InputStream in) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[8192];
                int n;
                while (bytes.size() < MAX_DOCUMENT_BYTES && (n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            Matcher title = TITLE_PATTERN.matcher(new String(bytes.toByteArray(), "UTF-8"));
            if (!title.find()) return null;
            return title.group(1).replaceAll("\\s+", " ").trim();
        }
    }
}
