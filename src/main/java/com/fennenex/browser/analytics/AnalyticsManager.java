package com.fennenex.browser.analytics;

import android.app.Activity;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Process;
import android.os.SystemClock;

import com.fennenex.browser.utils.ApplicationHelper;
import com.fennenex.browser.utils.NtentThreadPool;

import java.util.Arrays;
import java.util.List;

/**
 * This class handles 2 way communication between the UI and the analytics database: screens add
 * events, and AnalyticsService reads them back for sending.
 */
public class AnalyticsManager {

    /**
     * Single shared instance, created lazily on first use like the other managers.
     */
    private static AnalyticsManager manager;
    private Context context;
    AnalyticsDbHelper db;
    /**
     * One of TabModeState.TAB_MODE_*; read by the tab mode runnables when they run.
     */
    int mCurrentTabMode = TabModeState.TAB_MODE_NORMAL;
    /**
     * True while the brand's browser activity is resumed.
     */
    boolean mMainActivityResume;
    private AnalyticsTimerTask timerTask;

    NtentThreadPool threadPool;

    private AnalyticsManager(Context context) {
        this.context = context.getApplicationContext();
        db = new AnalyticsDbHelper(this.context);
        timerTask = new AnalyticsTimerTask(this.context);
        threadPool = NtentThreadPool.getInstance();
    }

    public static AnalyticsManager getInstance(Context context) {
        if (manager == null) {
            manager = new AnalyticsManager(context);
        }
        return manager;
    }

    /**
     * Stores the event on the pool with the time of this call.
     */
    public void addEvent(AnalyticsConstants.AnalyticsInfo event) {
        threadPool.execute(new AnalyticsEventRunnable(this, System.currentTimeMillis(), event));
    }

    /**
     * Keeps the upload alarm running while a screen is showing, and records the start of a stretch
     * in the current tab mode when the screen is the browser.
     */
    public void onActivityResume(Activity activity) {
        timerTask.onActivityStart();
        AnalyticsService.setAlarmIntent(context);
        if (ApplicationHelper.getBrandHelper().getBrowserClass().isInstance(activity)) {
            mMainActivityResume = true;
            threadPool.execute(new TabModeResumeRunnable(this));
        }
    }

    /**
     * The alarm is cancelled 10 seconds later unless another screen resumes first; leaving the
     * browser ends its stretch in the current tab mode.
     */
    public void onActivityPause() {
        timerTask.onActivityStop();
        if (mMainActivityResume) {
            mMainActivityResume = false;
            threadPool.execute(new TabModeStateRunnable(this));
        }
    }

    /**
     * Called by the browser when it switches between incognito and normal tabs, with
     * TabModeState.TAB_MODE_INCOGNITO or TAB_MODE_NORMAL.
     */
    public void setCurrentTabMode(int tabMode) {
        mCurrentTabMode = tabMode;
        if (mMainActivityResume) {
            threadPool.execute(new TabModeResumeRunnable(this));
        }
    }

    /**
     * Turns the tab mode and data used records into events on the calling thread, so they are in
     * the table before hasEventsToSend is asked. Both tables are then restarted from the current
     * state, so a failed upload does not count the same time or data twice.
     */
    public void updateMiscEvents() {
        long now = SystemClock.elapsedRealtime();
        List states = db.getAllTabModeStates();
        long incognitoMs = 0;
        long normalMs = 0;
        for (int i = 0; i < states.size(); i++) {
            TabModeState state = (TabModeState) states.get(i);
            long end = i + 1 < states.size() ? ((TabModeState) states.get(i + 1)).getTimeStamp() : now;
            // A stretch ending before it starts spans a reboot, where elapsed time starts again.
            if (state.isResume() && end > state.getTimeStamp()) {
                if (state.getTabMode() == TabModeState.TAB_MODE_INCOGNITO) {
                    incognitoMs += end - state.getTimeStamp();
                } else {
                    normalMs += end - state.getTimeStamp();
                }
            }
        }
        if (incognitoMs + normalMs > 0) {
            addMiscEvent(AnalyticsConstants.Analytics.EVENT_TIME_SPENT_IN_TAB_MODE,
                    Arrays.asList(AnalyticsEvent.getProperty("incognito", String.valueOf(incognitoMs)),
                            AnalyticsEvent.getProperty("normal", String.valueOf(normalMs))));
        }
        db.deleteAllTabEvents();
        new TabModeStateRunnable(this).run();

        // The traffic counters count from boot, so each sample is compared with the one before.
        long bytes = TrafficStats.getUidRxBytes(Process.myUid()) + TrafficStats.getUidTxBytes(Process.myUid());
        if (bytes >= 0) {
            db.addToDataUsedTable(now, bytes);
        }
        List samples = db.getAllDataUsedRecords();
        long dataUsed = 0;
        for (int i = 1; i < samples.size(); i++) {
            DataUsed previous = (DataUsed) samples.get(i - 1);
            DataUsed current = (DataUsed) samples.get(i);
            // After a reboot the uptime and the counter start again from zero.
            boolean rebooted = current.getUptime() < previous.getUptime() || current.getDataUsed() < previous.getDataUsed();
            dataUsed += rebooted ? current.getDataUsed() : current.getDataUsed() - previous.getDataUsed();
        }
        if (dataUsed > 0) {
            addMiscEvent(AnalyticsConstants.Analytics.EVENT_DATA_USED,
                    Arrays.asList(AnalyticsEvent.getProperty("data_bytes", String.valueOf(dataUsed))));
        }
        if (!samples.isEmpty()) {
            DataUsed last = (DataUsed) samples.get(samples.size() - 1);
            db.deleteAllDataEvents();
            db.addToDataUsedTable(last.getUptime(), last.getDataUsed());
        }
    }

    /**
     * Writes the given property list with the constant's key and group.
     */
    private void addMiscEvent(AnalyticsConstants.Analytics event, List properties) {
        db.addToAnalyticsTable(System.currentTimeMillis(), event.getKey(), event.getGroup(), properties);
    }

    public boolean hasEventsToSend() {
        return !db.isAnalyticsTableEmpty();
    }

    /**
     * @return the stored events as AnalyticsEvent objects, oldest first
     */
    public List getAllEventsFromDb() {
        return db.getAllAnalyticsEvents();
    }

    /**
     * Clears the sent events, as getAllEventsFromDb gave them, and the tab mode records on the
     * calling thread (AnalyticsService calls it off the UI thread), so the state queued by
     * addCurrentMainActivityState right after it is not cleared as well. Events stored since the
     * read stay for the next upload.
     */
    public void deleteAllEvents(List sentEvents) {
        new ClearAnalyticsRunnable(this, sentEvents).run();
    }

    public void addCurrentMainActivityState() {
        threadPool.execute(new TabModeStateRunnable(this));
    }
}
