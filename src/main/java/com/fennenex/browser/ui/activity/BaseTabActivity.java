/*
 * Abstract base for tab-hosting activities on Chromium's asynchronous startup.
 * postInflationStartup creates the ActivityWindowAndroid and restores its state.
 * initializeCompositor then builds the TabContentManager and the NtentTabModelSelector, which
 * takes that window, so the window must already exist. Start and stop are forwarded to the
 * compositor holder once a subclass has set it, and resume and pause go to analytics. A data URI
 * in the launch intent or a later intent is posted on the bus as a LaunchURLEvent.
 */
package com.fennenex.browser.ui.activity;

import android.content.Intent;
import android.view.WindowManager;

import com.crashlytics.android.Crashlytics;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.tab.NtentTabModelSelector;
import com.fennenex.browser.utils.VersionUtils;

import io.fabric.sdk.android.Fabric;

import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.ChromeApplication;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.compositor.layouts.content.ContentOffsetProvider;
import org.chromium.chrome.browser.compositor.layouts.content.TabContentManager;
import org.chromium.chrome.browser.device.DeviceClassManager;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.ui.base.ActivityWindowAndroid;

public abstract class BaseTabActivity extends AsyncInitializationActivity implements TabCreatorManager {

    private CompositorViewHolder compositorViewHolder;
    private NtentTabModelSelector tabModelSelector;
    private TabContentManager tabContentManager;
    private ActivityWindowAndroid windowAndroid;

    @Override
    public void postInflationStartup() {
        super.postInflationStartup();
        setWindowAndroid(((ChromeApplication) getApplicationContext()).createActivityWindowAndroid(this));
        windowAndroid.restoreInstanceState(getSavedInstanceState());

        if (!VersionUtils.isDeveloperBuild()) {
            Fabric.with(this, new Crashlytics());
        }
    }

    @Override
    public void initializeCompositor() {
        // Snapshots are enabled according to DeviceClassManager. The offset provider is null
        // unless a subclass overrides getContentOffsetProvider.
        tabContentManager = new TabContentManager(
                getApplicationContext(), getContentOffsetProvider(), DeviceClassManager.enableSnapshots());
        // Relies on windowAndroid having been set in postInflationStartup.
        tabModelSelector = new NtentTabModelSelector(this, windowAndroid, this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (compositorViewHolder != null) {
            compositorViewHolder.onStart();
        }
    }

    @Override
    public final void onStop() {
        // The compositor is stopped before super.onStop, the reverse of the start order.
        if (compositorViewHolder != null) {
            compositorViewHolder.onStop();
        }
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsManager.getInstance(getBaseContext()).onActivityResume(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AnalyticsManager.getInstance(getBaseContext()).onActivityPause();
    }

    @Override
    public void onStartWithNative() {
        super.onStartWithNative();
        if (compositorViewHolder != null) compositorViewHolder.resetFlags();

        Intent intent = getIntent();
        // A data URI in the launching intent is posted as a URL to open once native startup is
        // done; it is then taken off the intent, so a return to the browser does not open it again.
        if (intent.getData() != null) {
            OttoBus.getInstance().post(new LaunchURLEvent(this, intent.getData().toString(), true));
            intent.setData(null);
        }
    }

    @Override
    public void onNewIntentWithNative(Intent intent) {
        super.onNewIntentWithNative(intent);
        // The manifest keeps one browser window: a later start brings it here, and its data URI
        // opens in a new tab as at start.
        if (intent.getData() != null) {
            OttoBus.getInstance().post(new LaunchURLEvent(this, intent.getData().toString(), true));
        }
    }

    public NtentTabModelSelector getTabModelSelector() { return tabModelSelector; }
    public ActivityWindowAndroid getWindowAndroid() { return windowAndroid; }
    public void setWindowAndroid(ActivityWindowAndroid window) { windowAndroid = window; }
    public CompositorViewHolder getCompositorViewHolder() { return compositorViewHolder; }
    public void setCompositorViewHolder(CompositorViewHolder cvh) { compositorViewHolder = cvh; }
    public TabContentManager getTabContentManager() { return tabContentManager; }
    public void setTabContentManager(TabContentManager tcm) { tabContentManager = tcm; }
    protected ContentOffsetProvider getContentOffsetProvider() { return null; }

    /**
     * @param incognito Whether incognito TabCreator should be returned.
     * @return TabCreator which can be used to create Tabs.
     */
    @Override
    public TabCreator getTabCreator(boolean incognito) {
        // Delegates to the selector, which exists only after initializeCompositor has run.
        return getTabModelSelector().getTabCreator(incognito);
    }

    protected void enableHardwareAcceleration() {
        // Adds the window's hardware-acceleration flag only when the device is not low-end.
        // Nothing here calls this; subclasses must call it themselves.
        if (!SysUtils.isLowEndDevice()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }
}
