/*
 * Stand-in for Chromium's org.chromium.chrome.browser.ChromeApplication, written from the app's
 * call sites. onCreate runs the hooks the app overrides, in order: activity tracking, command line,
 * browser start (which loads the native library); once the browser has started it calls
 * onStartWithNative. The factory hooks the app does not override return null.
 */
package org.chromium.chrome.browser;

import android.app.Activity;
import android.util.Log;

import org.chromium.base.BaseChromiumApplication;
import org.chromium.base.library_loader.ProcessInitException;
import org.chromium.chrome.browser.banners.AppDetailsDelegate;
import org.chromium.chrome.browser.externalauth.ExternalAuthUtils;
import org.chromium.chrome.browser.feedback.FeedbackReporter;
import org.chromium.chrome.browser.gsa.GSAHelper;
import org.chromium.chrome.browser.help.HelpAndFeedback;
import org.chromium.chrome.browser.metrics.VariationsSession;
import org.chromium.chrome.browser.multiwindow.MultiWindowUtils;
import org.chromium.chrome.browser.omaha.RequestGenerator;
import org.chromium.chrome.browser.omaha.UpdateInfoBarHelper;
import org.chromium.chrome.browser.policy.PolicyAuditor;
import org.chromium.chrome.browser.preferences.LocationSettings;
import org.chromium.chrome.browser.rlz.RevenueStats;
import org.chromium.chrome.browser.services.AndroidEduOwnerCheckCallback;
import org.chromium.chrome.browser.smartcard.PKCS11AuthenticationManager;
import org.chromium.chrome.browser.tab.AuthenticatorNavigationInterceptor;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.BrowserStartupController;
import org.chromium.ui.base.ActivityWindowAndroid;

/**
 * Both start paths set the library-dependencies flag before asking BrowserStartupController to
 * start the browser. areLibraryDependenciesInitialized then reports that flag. A
 * ProcessInitException or a failed start is only logged, so onCreate does not throw.
 * onStartWithNative runs only when the callback reports a start that had not already happened.
 */
public class ChromeApplication extends BaseChromiumApplication {
    private static final String TAG = "ChromeApplication";

    private final PolicyAuditor mPolicyAuditor = new PolicyAuditor();
    private boolean mLibraryDependenciesInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        startApplicationActivityTracker();
        initCommandLine();
        try {
            startChromeBrowserProcessesAsync(new BrowserStartupController.StartupCallback() {
                @Override
                public void onSuccess(boolean alreadyStarted) {
                    if (!alreadyStarted) onStartWithNative();
                }

                @Override
                public void onFailure() {
                    Log.e(TAG, "The browser failed to start");
                }
            });
        } catch (ProcessInitException e) {
            Log.e(TAG, "The browser failed to start", e);
        }
    }

    /** Sets up the process's command line; called from onCreate. */
    public void initCommandLine() {
    }

    /** Called from onCreate, before the command line is set up. */
    protected void startApplicationActivityTracker() {
    }

    protected void stopApplicationActivityTracker() {
    }

    /** Called once, when the browser has started. */
    public void onStartWithNative() {
    }

    /**
     * Starts the browser; the callback hears of it on the main thread.
     */
    public void startChromeBrowserProcessesAsync(BrowserStartupController.StartupCallback callback)
            throws ProcessInitException {
        initializeLibraryDependencies();
        BrowserStartupController.get(this).startBrowserProcessesAsync(callback);
    }

    public void startBrowserProcessesAndLoadLibrariesSync(boolean startGpu)
            throws ProcessInitException {
        initializeLibraryDependencies();
        // startGpu is ignored here and false is passed every time, whereas Chromium's
        // ChromeApplication passes the flag on to startBrowserProcessesSync.
        BrowserStartupController.get(this).startBrowserProcessesSync(false);
    }

    protected void initializeLibraryDependencies() {
        mLibraryDependenciesInitialized = true;
    }

    public boolean areLibraryDependenciesInitialized() {
        return mLibraryDependenciesInitialized;
    }

    public void initializeProcess() {
    }

    public void initializeSharedClasses() {
    }

    public ActivityWindowAndroid createActivityWindowAndroid(Activity activity) {
        return new ActivityWindowAndroid(activity);
    }

    public PolicyAuditor getPolicyAuditor() {
        return mPolicyAuditor;
    }

    public AuthenticatorNavigationInterceptor createAuthenticatorNavigationInterceptor(Tab tab) {
        return null;
    }

    public VariationsSession createVariationsSession() {
        return null;
    }

    public LocationSettings createLocationSettings() {
        return null;
    }

    public RevenueStats createRevenueStatsInstance() {
        return null;
    }

    public UpdateInfoBarHelper getUpdateInfoBarHelper() {
        return null;
    }

    public RequestGenerator createOmahaRequestGenerator() {
        return null;
    }

    public HelpAndFeedback createHelpAndFeedback() {
        return null;
    }

    public FeedbackReporter createFeedbackReporter() {
        return null;
    }

    public ExternalAuthUtils createExternalAuthUtils() {
        return null;
    }

    public GSAHelper createGsaHelper() {
        return null;
    }

    protected void showAutofillSettings() {
    }

    protected void showPasswordSettings() {
    }

    protected void showSingleOriginSettings(String origin) {
    }

    protected PKCS11AuthenticationManager getPKCS11AuthenticationManager() {
        return null;
    }

    public MultiWindowUtils createMultiWindowUtils() {
        return null;
    }

    protected boolean areParentalControlsEnabled() {
        return false;
    }

    protected void openClearBrowsingData(Tab tab) {
    }

    public String getSettingsActivityName() {
        return null;
    }

    public void openSyncSettings(String accountName) {
    }

    protected void removeSessionCookies() {
    }

    protected void changeAppStatus(boolean inForeground) {
    }

    public void checkIsAndroidEduDevice(AndroidEduOwnerCheckCallback callback) {
    }

    protected AppDetailsDelegate createAppDetailsDelegate() {
        return null;
    }

    public PowerBroadcastReceiver getPowerBroadcastReceiver() {
        return null;
    }
}
