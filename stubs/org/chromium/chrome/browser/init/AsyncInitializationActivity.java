/*
 * Stand-in for Chromium's org.chromium.chrome.browser.init.AsyncInitializationActivity, written from
 * the app's call sites: an activity whose final onCreate runs preInflationStartup, setContentView,
 * postInflationStartup and initializeCompositor, then starts the browser; once it has started,
 * finishNativeInitialization runs, and from then on each start reaches onStartWithNative and each
 * new intent onNewIntentWithNative (those that came before it are handed on then).
 */
package org.chromium.chrome.browser.init;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.support.v4.app.FragmentActivity;

import org.chromium.base.library_loader.ProcessInitException;
import org.chromium.chrome.browser.ChromeApplication;
import org.chromium.content.browser.BrowserStartupController;

import java.util.ArrayList;
import java.util.List;

public abstract class AsyncInitializationActivity extends FragmentActivity {
    private static final String TAG = "AsyncInitActivity";

    private Bundle mSavedInstanceState;
    private boolean mNativeInitialized;
    private boolean mStarted;
    private long mLastUserInteractionTime;
    private final List<Intent> mPendingNewIntents = new ArrayList<Intent>();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        preInflationStartup();
        setContentView();
        postInflationStartup();
        initializeCompositor();
        try {
            ((ChromeApplication) getApplicationContext()).startChromeBrowserProcessesAsync(
                    new BrowserStartupController.StartupCallback() {
                        @Override
                        public void onSuccess(boolean alreadyStarted) {
                            if (!isFinishing()) finishNativeInitialization();
                        }

                        @Override
                        public void onFailure() {
                            onStartupFailure();
                        }
                    });
        } catch (ProcessInitException e) {
            Log.e(TAG, "Unable to start the browser", e);
            onStartupFailure();
        }
    }

    /** Runs before the content view is set. */
    protected void preInflationStartup() {
    }

    /** Sets the activity's content view. */
    protected abstract void setContentView();

    /** Runs once the content view is set. */
    protected void postInflationStartup() {
    }

    /** Sets up the compositor (tab contents, tab models); runs before the browser starts. */
    protected void initializeCompositor() {
    }

    /** Runs once the browser has started; the *WithNative hooks run from then on. */
    protected void finishNativeInitialization() {
        mNativeInitialized = true;
        if (mStarted) onStartWithNative();
        for (Intent intent : mPendingNewIntents) onNewIntentWithNative(intent);
        mPendingNewIntents.clear();
    }

    /** The browser could not start: the activity finishes. */
    protected void onStartupFailure() {
        finish();
    }

    protected void onStartWithNative() {
    }

    protected void onNewIntentWithNative(Intent intent) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStarted = true;
        if (mNativeInitialized) onStartWithNative();
    }

    @Override
    protected void onStop() {
        mStarted = false;
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mNativeInitialized) {
            onNewIntentWithNative(intent);
        } else {
            mPendingNewIntents.add(intent);
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        mLastUserInteractionTime = SystemClock.elapsedRealtime();
    }

    /** @return The time (SystemClock.elapsedRealtime) of the user's last interaction, or 0. */
    public long getLastUserInteractionTime() {
        return mLastUserInteractionTime;
    }

    /** @return The state the activity was created with; null on a fresh start. */
    protected Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }
}
