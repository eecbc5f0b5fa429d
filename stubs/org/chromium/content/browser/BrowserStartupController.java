/*
 * Stand-in for Chromium's org.chromium.content.browser.BrowserStartupController, written from the
 * app's call sites: "starting the browser" loads the browser's native library, which here holds
 * only the app's own native half (stubs/native/ntent_tab.c, built into the class path as
 * native/libntent.so), and then reports to the callback on the main thread.
 */
package org.chromium.content.browser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.chromium.base.library_loader.ProcessInitException;

import java.io.File;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class BrowserStartupController {
    /** Where the build puts the native library, relative to the class path. */
    private static final String LIBRARY_RESOURCE = "native/libntent.so";

    /**
     * Told once the browser has started, or failed to.
     */
    public interface StartupCallback {
        void onSuccess(boolean alreadyStarted);
        void onFailure();
    }

    private static BrowserStartupController sInstance;
    private static boolean sLibraryLoaded;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mApplicationContext;
    private boolean mStarted;

    private BrowserStartupController(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    /** One controller per application, as one browser process serves one application. */
    public static BrowserStartupController get(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (sInstance == null || sInstance.mApplicationContext != applicationContext) {
            sInstance = new BrowserStartupController(applicationContext);
        }
        return sInstance;
    }

    /**
     * Starts the browser (loads the native library) at once and posts the result to the main
     * thread. Later calls report alreadyStarted.
     */
    public void startBrowserProcessesAsync(final StartupCallback callback)
            throws ProcessInitException {
        final boolean alreadyStarted = mStarted;
        if (!mStarted) startBrowser();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(alreadyStarted);
            }
        });
    }

    /** Starts the browser (loads the native library) before returning. */
    public void startBrowserProcessesSync(boolean singleProcess) throws ProcessInitException {
        if (!mStarted) startBrowser();
    }

    private void startBrowser() throws ProcessInitException {
        loadLibrary();
        // The browser's cookie jar, used by every page load (HttpURLConnection reads it).
        if (CookieHandler.getDefault() == null) CookieHandler.setDefault(new CookieManager());
        mStarted = true;
    }

    private static synchronized void loadLibrary() throws ProcessInitException {
        if (sLibraryLoaded) return;
        URL url = BrowserStartupController.class.getClassLoader().getResource(LIBRARY_RESOURCE);
        if (url == null) {
            throw new ProcessInitException(LIBRARY_RESOURCE + " is not on the class path", null);
        }
        try {
            try {
                System.load(new File(url.toURI()).getAbsolutePath());
            } catch (UnsatisfiedLinkError | IllegalArgumentException e) {
                // A library file binds to one class loader only (a second test sandbox has its
                // own), and a jar holds no loadable file: load a private copy instead.
                File copy = File.createTempFile("libntent", ".so");
                copy.deleteOnExit();
                try (InputStream in = url.openStream()) {
                    Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                System.load(copy.getAbsolutePath());
            }
        } catch (Exception | UnsatisfiedLinkError e) {
            throw new ProcessInitException("cannot load " + url, e);
        }
        sLibraryLoaded = true;
    }
}
