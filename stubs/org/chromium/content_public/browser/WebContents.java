/*
 * Stand-in for Chromium's org.chromium.content_public.browser.WebContents, written from the app's
 * call sites. Nothing is rendered: a load of an http(s) URL fetches the main document with
 * HttpURLConnection off the main thread, sending the user agent and the load's extra headers, and
 * reads its <title>; browser-internal URLs (ntent://, chrome-native://, about:) are not fetched
 * (the tab shows a native page for them). Observers hear, on the main thread, of the start, the
 * commit, the title (through the delegate's navigationStateChanged) and the finish, or of the
 * failure with a net error code.
 */
package org.chromium.content_public.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

public class WebContents {
    private static final String TAG = "WebContents";

    private static final long MAIN_FRAME_ID = 1;
    private static final int TIMEOUT_MS = 30000;
    /** The part of a document read for its title. */
    private static final int MAX_DOCUMENT_BYTES = 1 << 20;

    // Net error codes.
    private static final int ERR_FAILED = -2;
    private static final int ERR_ABORTED = -3;
    private static final int ERR_TIMED_OUT = -7;
    private static final int ERR_CONNECTION_RESET = -101;
    private static final int ERR_CONNECTION_REFUSED = -102;
    private static final int ERR_NAME_NOT_RESOLVED = -105;
    private static final int ERR_INTERNET_DISCONNECTED = -106;
    private static final int ERR_SSL_PROTOCOL_ERROR = -107;
    private static final int ERR_ADDRESS_UNREACHABLE = -109;
    private static final int ERR_INVALID_URL = -300;
    private static final int ERR_UNKNOWN_URL_SCHEME = -302;

    /** Schemes loaded without a fetch: the tab shows a native page for them. */
    private static final List<String> NATIVE_SCHEMES =
            Arrays.asList("ntent", "chrome-native", "about");
    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https");

    private static final Pattern TITLE_PATTERN =
            Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern CHARSET_PATTERN =
            Pattern.compile("charset=\"?([^\\s;\"]+)", Pattern.CASE_INSENSITIVE);

    private final Context mContext;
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

    /** @param context Used to tell whether the device is offline when a load fails. */
    public WebContents(Context context) {
        mContext = context.getApplicationContext();
    }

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

    /** @return The committed page's title, or its URL when it has none. */
    /** @return The site icon fetched with the last committed page; null if it has none. */
    public Bitmap getFavicon() {
        return mFavicon;
    }

    public String getTitle() {
        NavigationEntry entry = mNavigationController.getLastCommittedEntry();
        if (entry == null) return "";
        return entry.getTitle().isEmpty() ? entry.getUrl() : entry.getTitle();
    }

    public boolean isLoading() {
        return mIsLoading;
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
        if (errorCode != ERR_ABORTED && !isOnline()) errorCode = ERR_INTERNET_DISCONNECTED;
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

    private boolean isOnline() {
        ConnectivityManager manager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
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
                    mErrorCode = ERR_UNKNOWN_URL_SCHEME;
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
                if (in != null) mTitle = readTitle(in, connection.getContentType());
                if (mStatusCode < 400) mFavicon = readFavicon(target, userAgent);
            } catch (UnknownHostException e) {
                mErrorCode = ERR_NAME_NOT_RESOLVED;
            } catch (ConnectException e) {
                mErrorCode = ERR_CONNECTION_REFUSED;
            } catch (NoRouteToHostException e) {
                mErrorCode = ERR_ADDRESS_UNREACHABLE;
            } catch (SocketTimeoutException e) {
                mErrorCode = ERR_TIMED_OUT;
            } catch (SocketException e) {
                mErrorCode = ERR_CONNECTION_RESET;
            } catch (SSLException e) {
                mErrorCode = ERR_SSL_PROTOCOL_ERROR;
            } catch (MalformedURLException e) {
                mErrorCode = ERR_INVALID_URL;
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
        private static String readTitle(InputStream in, String contentType) throws IOException {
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
            Charset charset = Charset.forName("UTF-8");
            Matcher charsetMatcher = CHARSET_PATTERN.matcher(contentType == null ? "" : contentType);
            if (charsetMatcher.find() && Charset.isSupported(charsetMatcher.group(1))) {
                charset = Charset.forName(charsetMatcher.group(1));
            }
            Matcher title = TITLE_PATTERN.matcher(new String(bytes.toByteArray(), charset));
            if (!title.find()) return null;
            return title.group(1).replaceAll("\\s+", " ").trim()
                    .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                    .replace("&#39;", "'").replace("&amp;", "&");
        }
    }
}
