package com.fennenex.browser.config;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * This service will update the urls of the application.
 */
public class ConfigService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // getting the urls that the application uses, and stops the service after the services is finished
        ConfigManager.getInstance(this).fetchEndpoints(this);
        // Not sticky: if the process is killed, the service is not restarted until the next alarm
        // or an explicit start.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // we currently don't use a binder.
        return null;
    }

}
