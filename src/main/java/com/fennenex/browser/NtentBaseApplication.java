/*
 * Provides the shared application base that adapts Chromium's ChromeApplication to this browser.
 * onCreate records the static context, runs brand checks, turns tracing off, and prepares the
 * handler, thread pool, settings and command-line helper before handing over to Chromium. The
 * async startup wraps the caller's callback so that download notifications and the devtools server
 * are set up once, on the first start. Once native code runs, stored settings are pushed into
 * Chromium's preferences and the carrier number lookup begins. Many factory methods return null so
 * that Chromium services, such as update checks, feedback and revenue stats, are simply not
 * provided.
 */
package com.fennenex.browser;

import android.app.Activity;
import android.content.Context;

import com.fennenex.browser.branding.BrandedApplication;
import com.fennenex.browser.config.ConfigManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.utils.ApplicationHelper;
import com.fennenex.browser.utils.CommandLineHelper;
import com.fennenex.browser.utils.NtentThreadPool;
import com.fennenex.browser.utils.ThreadUtils;
import com.fennenex.carrier.MsisdnHelper;

import java.util.concurrent.TimeUnit;

import org.chromium.base.BaseChromiumApplication.WindowFocusChangedListener;
import org.chromium.base.CommandLine;
import org.chromium.base.TraceEvent;
import org.chromium.base.library_loader.ProcessInitException;
import org.chromium.chrome.browser.ChromeApplication;
import org.chromium.chrome.browser.DevToolsServer;
import org.chromium.chrome.browser.DevToolsServer.Security;
import org.chromium.chrome.browser.PowerBroadcastReceiver;
import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.banners.AppDetailsDelegate;
import org.chromium.chrome.browser.download.DownloadManagerService;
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
import org.chromium.chrome.browser.preferences.PrefServiceBridge;
import org.chromium.chrome.browser.rlz.RevenueStats;
import org.chromium.chrome.browser.services.AndroidEduOwnerCheckCallback;
import org.chromium.chrome.browser.smartcard.PKCS11AuthenticationManager;
import org.chromium.chrome.browser.tab.AuthenticatorNavigationInterceptor;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.BrowserStartupController;
import org.chromium.content.browser.DownloadController;
import org.chromium.ui.base.ActivityWindowAndroid;

public abstract class NtentBaseApplication extends ChromeApplication implements BrandedApplication {
    /**
     * Holds the application itself once onCreate has run, and is null before then. getAppContext
     * and the startup callback read it.
     */
    static Context context;
    /** Server allowing debugging via Chrome's devtools. */
    DevToolsServer devToolsServer;

    public static Context getAppContext() {
        return NtentBaseApplication.context;
    }
    @Override
    public void onCreate() {
        // The context is stored first, so anything started later in onCreate can already reach it
        // through getAppContext().
        NtentBaseApplication.context = this;

        ApplicationHelper.setBaseApplication(this);
        ApplicationHelper.getBrandHelper().runSanityChecks();

        TraceEvent.setATraceEnabled(false);
        TraceEvent.setEnabled(false);

        ThreadUtils.setUpHandler();

        // Sets up the shared pool with the arguments 5, 10, 5 and SECONDS. This happens before
        // MsisdnRequest, in this document, fetches the pool through NtentThreadPool.getInstance().
        NtentThreadPool.getThreadPool(5, 10, 5, TimeUnit.SECONDS);
        // Settings are initialised here, well before onStartWithNative calls initializeSettings,
        // which reads them.
        SettingsManager.getInstance().init();
        // Must run before Chromium's startup calls initCommandLine, which asks CommandLineHelper
        // for the arguments.
        CommandLineHelper.init(this);

        // Chromium's own application startup runs last, after all of the browser's helpers are
        // ready.
        super.onCreate();
    }

    /**
     * Returning null means no authenticator interceptor is attached to tabs.
     */
    @Override
    public AuthenticatorNavigationInterceptor createAuthenticatorNavigationInterceptor(Tab tab) {
        return null;
    }

    @Override
    public VariationsSession createVariationsSession() {
        return null;
    }

    @Override
    protected void startApplicationActivityTracker() {
        // Do not start ApplicationStatus tracking.
    }

    @Override
    protected void stopApplicationActivityTracker() {
        // Nothing to stop, tracking is never started.
    }

    @Override
    public void unregisterWindowFocusChangedListener(WindowFocusChangedListener listener) {
        super.unregisterWindowFocusChangedListener(listener);
    }

    /**
     * Empty override, so the superclass's shared-class initialisation does not run.
     */
    @Override
    public void initializeSharedClasses() {
    }

    @Override
    public void initializeProcess() {
        super.initializeProcess();
    }

    @Override
    public void initCommandLine() {
        // Chromium's command line is built from CommandLineHelper's arguments instead of the
        // superclass's default source.
        CommandLine.init(CommandLineHelper.getCommandLineArgs(this));
    }

    @Override
    public void startChromeBrowserProcessesAsync(
            final BrowserStartupController.StartupCallback callback) throws ProcessInitException {
        // The caller's callback is wrapped, so browser-specific setup can run before the caller is
        // told the outcome.
        super.startChromeBrowserProcessesAsync(new BrowserStartupController.StartupCallback() {
            @Override
            public void onSuccess(boolean alreadyStarted) {
                // When the processes were already running, this setup was done on an earlier start
                // and is skipped, so a second DevToolsServer is not created.
                if (!alreadyStarted) {
                    DownloadController.setDownloadNotificationService(
                            DownloadManagerService.getDownloadManagerService(context));

                    // "ntent" is the name passed to the debugging server.
                    devToolsServer = new DevToolsServer("ntent");
                    // Only a debug build opens the debugging socket.
                    devToolsServer.setRemoteDebuggingEnabled(ConfigManager.getInstance(context).getIsDebuggable(),
                            Security.ALLOW_DEBUG_PERMISSION);
                }
                // The caller is told about success only after the download service and the
                // debugging server are configured.
                callback.onSuccess(alreadyStarted);
            }

            @Override
            public void onFailure() {
                // Failure is passed straight through; nothing was set up, so nothing needs
                // undoing.
                callback.onFailure();
            }
        });
    }

    @Override
    public void startBrowserProcessesAndLoadLibrariesSync(boolean startGpu)
            throws ProcessInitException {
        super.startBrowserProcessesAndLoadLibrariesSync(startGpu);
    }

    @Override
    public LocationSettings createLocationSettings() {
        return super.createLocationSettings();
    }

    /**
     * Returning null here and in the factories below leaves those Chromium services out.
     */
    @Override
    public RevenueStats createRevenueStatsInstance() {
        return null;
    }

    @Override
    public UpdateInfoBarHelper getUpdateInfoBarHelper() {
        return null;
    }

    @Override
    public RequestGenerator createOmahaRequestGenerator() {
        return null;
    }

    @Override
    public HelpAndFeedback createHelpAndFeedback() {
        return null;
    }

    @Override
    public FeedbackReporter createFeedbackReporter() {
        return null;
    }

    @Override
    public boolean areLibraryDependenciesInitialized() {
        return super.areLibraryDependenciesInitialized();
    }

    @Override
    public ExternalAuthUtils createExternalAuthUtils() {
        return null;
    }

    @Override
    public GSAHelper createGsaHelper() {
        return null;
    }

    /**
     * Copies each stored privacy setting into Chromium's preferences. Two of them are inverted on
     * the way. ALLOW_THIRD_PARTY_COOKIES true becomes block-third-party false, and BLOCK_POPUPS
     * true becomes allow-popups false.
     */
    public static void initializeSettings() {
        PrefServiceBridge.getInstance().setAllowCookiesEnabled(SettingsManager.getInstance().readBoolean(SettingDefinition.ALLOW_COOKIES));
        PrefServiceBridge.getInstance().setBlockThirdPartyCookiesEnabled(!SettingsManager.getInstance().readBoolean(SettingDefinition.ALLOW_THIRD_PARTY_COOKIES));
        PrefServiceBridge.getInstance().setRememberPasswordsEnabled(SettingsManager.getInstance().readBoolean(SettingDefinition.ALLOW_SAVING_PASSWORDS));
        PrefServiceBridge.getInstance().setDoNotTrackEnabled(SettingsManager.getInstance().readBoolean(SettingDefinition.REQUEST_DO_NOT_TRACK));
        PrefServiceBridge.getInstance().setAllowPopupsEnabled(!SettingsManager.getInstance().readBoolean(SettingDefinition.BLOCK_POPUPS));

        // JavaScript is switched on, and allowed for the "*" pattern, whatever the stored settings
        // say.
        PrefServiceBridge.getInstance().setJavaScriptEnabled(true);
        PrefServiceBridge.getInstance().setJavaScriptAllowed("*", true);
        PersonalDataManager.setAutofillEnabled(SettingsManager.getInstance().readBoolean(SettingDefinition.ALLOW_AUTOFILL));

    }

    @Override
    protected void showAutofillSettings() {
        super.showAutofillSettings();
    }

    @Override
    protected void showPasswordSettings() {
        super.showPasswordSettings();
    }

    /**
     * Does nothing, so a request to show per-origin settings opens no screen.
     */
    @Override
    protected void showSingleOriginSettings(String s) {
        ;
    }

    @Override
    protected PKCS11AuthenticationManager getPKCS11AuthenticationManager() {
        return super.getPKCS11AuthenticationManager();
    }

    @Override
    public MultiWindowUtils createMultiWindowUtils() {
        return super.createMultiWindowUtils();
    }

    @Override
    protected boolean areParentalControlsEnabled() {
        return super.areParentalControlsEnabled();
    }

    @Override
    protected void openClearBrowsingData(Tab tab) {
        super.openClearBrowsingData(tab);
    }


    @Override
    public String getSettingsActivityName() {
        return super.getSettingsActivityName();
    }

    @Override
    public void openSyncSettings(String accountName) {
        super.openSyncSettings(accountName);
    }

    @Override
    protected void removeSessionCookies() {
        super.removeSessionCookies();
    }

    @Override
    protected void changeAppStatus(boolean b) {
        super.changeAppStatus(b);
    }

    @Override
    protected void initializeLibraryDependencies() {
        super.initializeLibraryDependencies();
    }

    @Override
    public void checkIsAndroidEduDevice(final AndroidEduOwnerCheckCallback c) {
        super.checkIsAndroidEduDevice(c);
    }

    /**
     * Does not call super, so the superclass's terminate handling is skipped.
     */
    @Override
    public void onTerminate() {
        ;
    }

    @Override
    public ActivityWindowAndroid createActivityWindowAndroid(Activity activity) {
        // Each call makes a new window wrapper for the given activity.
        return new ActivityWindowAndroid(activity);
    }

    @Override
    public void registerWindowFocusChangedListener(WindowFocusChangedListener listener) {
        super.registerWindowFocusChangedListener(listener);
    }

    @Override
    public PolicyAuditor getPolicyAuditor() {
        return super.getPolicyAuditor();
    }

    @Override
    protected AppDetailsDelegate createAppDetailsDelegate() {
        return super.createAppDetailsDelegate();
    }

    @Override
    public PowerBroadcastReceiver getPowerBroadcastReceiver() {
        return super.getPowerBroadcastReceiver();
    }

    @Override
    public void onStartWithNative() {
        // The stored settings reach Chromium once it runs, not only when one is toggled.
        initializeSettings();
        // The carrier number lookup starts after the settings are applied, each time native
        // startup completes.
        MsisdnHelper.requestMsisdn(this);
    }
}
