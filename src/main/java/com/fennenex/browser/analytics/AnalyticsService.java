/*
 * Runs as an Android service, started by a repeating alarm, that keeps a rotating session id and a
 * lasting user id in a private preferences file and uploads stored analytics events in batches.
 * Each start hands its work to the shared thread pool. There the session check runs first, so an
 * upload carries the current session id, and then the request check decides whether 15 minutes
 * have passed since the last upload. Timers and ids live in the preferences, so they survive
 * process restarts and are shared with the static getUniqueUserId. In its normal paths the request
 * check ends by calling stopSelf.
 */
package com.fennenex.browser.analytics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.fennenex.a.a.a.a.AppHelper;
import com.fennenex.browser.NtentBaseApplication;
import com.fennenex.browser.http.requests.AnalyticsRequest;
import com.fennenex.browser.utils.CommandLineHelper;
import com.fennenex.browser.utils.NtentThreadPool;

import java.util.List;
import java.util.UUID;

public class AnalyticsService extends Service
{
    /**
     * 15 minutes, used both as the alarm repeat interval and as the minimum time between uploads.
     */
    public static final long REQUEST_TIMER_MS = AlarmManager.INTERVAL_FIFTEEN_MINUTES;

    /**
     * Five minutes. A session id older than this, counted from its last reset, is replaced on the
     * next start.
     */
    public static final long SESSION_TIMEOUT_MS = 300_000;

    public static final String PREFS_ANALYTICS_NAME = "AnalyticsService";
    /**
     * Holds the wall-clock time of the last upload attempt, which checkRequestTimer compares
     * against REQUEST_TIMER_MS.
     */
    public static final String PREFS_EXTRA_SEND_REQUEST_TIMER = "key_prefs_send_analytics_web_request";
    /**
     * Holds the wall-clock time the session id was last replaced.
     */
    public static final String PREFS_EXTRA_SEND_SESSION_TIMER = "key_prefs_reset_session_timer";
    public static final String PREFS_EXTRA_SESSION_ID = "session_id";

    public static final String PREFS_EXTRA_UNIQUE_ID = "unique_id";

    public static final String PREFS_EXTRA_CURRENT_DATA_USED = "current_data_used";
    public static final String PREFS_EXTRA_TOTAL_DATA_USED = "total_data_used";


    //holds the time since the device started last
    public static final String PREFS_EXTRA_UPTIME_MS = "system_uptime_since_boot";


    private final String TAG = PREFS_ANALYTICS_NAME;


    private String mUniqueUserId;



    /**
     * Opened in onCreate; every timer and id read and write in this service goes through it.
     */
    private SharedPreferences mPrefs;

    /**
     * Replaced by checkSessionTimer and sent as a string with each upload.
     */
    private UUID mSessionId;



    private String mDeviceID; //unique device id

    @Override
    public void onCreate()
    {
        // Sent with each request alongside the generated user id.
        mDeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        mPrefs = getBaseContext().getSharedPreferences(AnalyticsService.PREFS_ANALYTICS_NAME, Context.MODE_PRIVATE);

        // Seeding both timers with the current time on first run makes the first upload wait a
        // full 15 minutes, and the first session last 5 minutes. A stored 0 would otherwise make
        // the elapsed time huge and trigger both at once.
        if (mPrefs.getLong(PREFS_EXTRA_SEND_REQUEST_TIMER, 0) == 0)
        {
            mPrefs.edit().putLong(PREFS_EXTRA_SEND_REQUEST_TIMER, System.currentTimeMillis()).commit();
        }
        if (mPrefs.getLong(PREFS_EXTRA_SEND_SESSION_TIMER, 0) == 0)
        {
            mPrefs.edit().putLong(PREFS_EXTRA_SEND_SESSION_TIMER, System.currentTimeMillis()).commit();
        }


        if (!mPrefs.contains(PREFS_EXTRA_SESSION_ID) || mPrefs.getString(PREFS_EXTRA_SESSION_ID, null) == null) {
            mSessionId = UUID.randomUUID();
            mPrefs.edit().putString(PREFS_EXTRA_SESSION_ID, mSessionId.toString()).commit();
        } else {
            mSessionId = UUID.fromString(mPrefs.getString(PREFS_EXTRA_SESSION_ID, ""));
        }

        // The user id is generated once and then reused, using the same key and file as
        // getUniqueUserId, so both return the same value.
        if (!mPrefs.contains(PREFS_EXTRA_UNIQUE_ID)) {
            mUniqueUserId = UUID.randomUUID().toString();
            mPrefs.edit().putString(PREFS_EXTRA_UNIQUE_ID, mUniqueUserId).commit();
        } else {
            mUniqueUserId = mPrefs.getString(PREFS_EXTRA_UNIQUE_ID, "");
        }


    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }



    @Override
    public int onStartCommand(final Intent startIntent, int flags, int startId)
    {
        // The checks run off the main thread because they commit preferences synchronously and the
        // upload blocks on the request's get.
        NtentThreadPool.getInstance().execute(new Runnable()
        {
            @Override
            public void run()
            {
                // This must run before checkRequestTimer, so a session that expired is replaced
                // before its id goes into the request.
                checkSessionTimer();


                checkRequestTimer();

            }
        });


        // If the process is killed, the system does not restart the service; the next alarm starts
        // it again.
        return START_NOT_STICKY;
    }


    public static void setAlarmIntent(Context context)
    {
        Intent intent = new Intent(context, AnalyticsService.class);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so the alarm is set
        // only when none is registered, and repeat calls keep the existing schedule.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent == null)
        {
            pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC does not wake the device. The first start fires now, and then one fires every 15
            // minutes.
            alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), REQUEST_TIMER_MS, pendingIntent);
        }
    }

    final void checkSessionTimer()
    {
        long lastSessionReset = mPrefs.getLong(PREFS_EXTRA_SEND_SESSION_TIMER, 0);

        // The timer is reset only here, so a session ends 5 minutes after it began whatever the
        // activity. Example: last reset 1,000,000 and now 1,400,000 gives 400,000 > 300,000, so a
        // new id is made.
        if (System.currentTimeMillis() - lastSessionReset > SESSION_TIMEOUT_MS)
        {
            //time to reset the session and the session Timer
            mSessionId = UUID.randomUUID();
            mPrefs.edit().putString(PREFS_EXTRA_SESSION_ID, mSessionId.toString()).commit();
            mPrefs.edit().putLong(PREFS_EXTRA_SEND_SESSION_TIMER, System.currentTimeMillis()).commit();
        }
    }

    final void checkRequestTimer()
    {
        long lastRequestSent = mPrefs.getLong(PREFS_EXTRA_SEND_REQUEST_TIMER, 0);
        // The comparison is strict, so an elapsed time of exactly 900,000 ms does not send.
        if (System.currentTimeMillis() - lastRequestSent > REQUEST_TIMER_MS)
        {
            //time to reset the last time we sent off information
            mPrefs.edit().putLong(PREFS_EXTRA_SEND_REQUEST_TIMER, System.currentTimeMillis()).commit();
            // The timestamp committed just above counts this attempt even if the upload fails, so
            // the next try waits another full interval.
            sendOffAnalyticsRequest();
        }
        else
        {
            stopSelf();
        }
    }


    private void sendOffAnalyticsRequest()
    {
        AnalyticsManager.getInstance(getBaseContext()).updateMiscEvents();

        //hold up! Before we send off the web request,
        //lets check if there are even any events to send us off..
        if (!AnalyticsManager.getInstance(getBaseContext()).hasEventsToSend())
        {
            stopSelf();

        }
        else
        {
            final String brand = ((NtentBaseApplication) getApplication()).getBrandHelper().getBrand();
            final String buildType = AppHelper.getBuildType(getBaseContext());

            String userAgent = CommandLineHelper.getUserAgent();

            // The same list object is later passed to deleteAllEvents after the request returns.
            final List events = AnalyticsManager.getInstance(getBaseContext()).getAllEventsFromDb();
            AnalyticsRequest analyticsRequest = new AnalyticsRequest(
                    events,
                    mUniqueUserId,
                    getApplicationContext().getPackageName(),
                    mSessionId.toString(),
                    userAgent,
                    mDeviceID,
                    buildType,
                    brand
            );

            try
            {
                NtentThreadPool.getInstance().execute(analyticsRequest);
                // get blocks until the request finishes. If it throws, the deletion and state
                // lines below are skipped.
                analyticsRequest.get();

                //if we got this far, we can delete the sent events in the database
                AnalyticsManager.getInstance(getBaseContext()).deleteAllEvents(events);

                //add the current tabmode state so we know where we're at when the events are deleted
                AnalyticsManager.getInstance(getBaseContext()).addCurrentMainActivityState();
            }
            catch (Exception ex)
            {
            }
            finally
            {
                //no turning back now, tell this service to stop running
                stopSelf();
            }

        }
    }

    /**
     * Static, so callers can read or create the id without a running service instance.
     */
    public static String getUniqueUserId(Context context)
    {
        String uniqueUserId;

        SharedPreferences prefs = context.getSharedPreferences(PREFS_ANALYTICS_NAME, Context.MODE_PRIVATE);
        if (!prefs.contains(PREFS_EXTRA_UNIQUE_ID))
        {
            uniqueUserId = UUID.randomUUID().toString();
            prefs.edit().putString(PREFS_EXTRA_UNIQUE_ID, uniqueUserId).commit();
        }
        else
        {
            uniqueUserId = prefs.getString(PREFS_EXTRA_UNIQUE_ID, "");
        }

        return uniqueUserId;
    }
}
