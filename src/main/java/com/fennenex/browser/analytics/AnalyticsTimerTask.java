package com.fennenex.browser.analytics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Cancels the repeating analytics alarm 10 seconds after the activity stops, unless the activity
 * starts again first.
 */
public class AnalyticsTimerTask
{


    /**
     * 10000 ms is 10 seconds.
     */
    private final int STOP_AFTER_MS = 10000;

    private Timer mTimer;

    Context mContext;

    public AnalyticsTimerTask(Context context)
    {

        mContext = context;
        mTimer = new Timer();

    }

    //once we're back we no longer want to continue the recurring timer for the service

    public void onActivityStart()
    {
        // A cancelled Timer cannot be reused, which is why onActivityStop always builds a new one.
        mTimer.cancel();
    }

    //lets kill the recurring timer and just use the single service
    public void onActivityStop()
    {
        try {
            // Each stop replaces the pending Timer with a fresh one, so a stop that follows another
            // (SearchHistoryActivity reports its pause twice) leaves no timer that onActivityStart
            // cannot reach.
            mTimer.cancel();
            mTimer = new Timer();
            mTimer.schedule(new AnalyticsTimer(), STOP_AFTER_MS);
        } catch (IllegalStateException ex) {

        }
    }

    //cancels the repeating analytics alarm if one is scheduled
    private class AnalyticsTimer extends TimerTask
    {
        @Override
        public void run()
        {
            Intent intent = new Intent(mContext, AnalyticsService.class);
            PendingIntent pendingIntent = PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_NO_CREATE);
            if (pendingIntent != null)
            {
                // Rebuilding with the same request code and intent yields a pending intent equal
                // to the one the alarm holds, so cancel matches it.
                pendingIntent = PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                // Cancelled too, or setAlarmIntent's FLAG_NO_CREATE lookup keeps finding it and
                // never sets the alarm again.
                pendingIntent.cancel();
            }

        }

    }


}
