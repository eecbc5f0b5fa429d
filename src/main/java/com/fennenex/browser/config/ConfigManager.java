package com.fennenex.browser.config;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fennenex.browser.R;
import com.fennenex.browser.http.HttpManager;
import com.fennenex.browser.http.SimpleRequestListener;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

/**
 * This class is responsible of getting the relevant urls for the application functionality.
 */
public class ConfigManager {

    private static ConfigManager manager;
    /**
     * Header name used with the bid-regex value fetched from the config endpoint.
     */
    public static String GUID_HEADER_BID = "X-BID";

    // how often will the queued configuration service will be called for fresh endpoints. currently 6 hour.
    private final static long CONFIG_SERVICE_REPEAT_TIME = TimeUnit.MILLISECONDS.convert(6, TimeUnit.HOURS);

    /**
     * @return returns an instance of ConfigManager.
     */
    public static ConfigManager getInstance(Context context) {
        // Lazy singleton. The context passed on the first call is kept for the life of the
        // process, and later contexts are ignored.
        if (manager == null) {
            manager = new ConfigManager(context);
        }
        return manager;
    }

    private Context context;

    private ConfigManager(Context context) {
        this.context = context;
    }

    /**
     * starts the service which updates the urls
     */
    public void startConfigService() {
        Intent serviceIntent = new Intent(context, ConfigService.class);
        context.startService(serviceIntent);
    }

    /**
     * updates the urls, and queues the service to be called every {CONFIG_SERVICE_REPEAT_TIME}hours
     */
    public void queueConfigService() {
        Intent alarmIntent = new Intent(context, ConfigService.class);
        // The fixed request code 1 and FLAG_UPDATE_CURRENT make repeated calls match the same
        // PendingIntent. The alarm is replaced rather than stacked.
        PendingIntent pendingIntent = PendingIntent.getService(context, 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device. The first run is due immediately, and later runs come
        // about every 6 hours (21,600,000 ms), at times the system may batch.
        manager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), CONFIG_SERVICE_REPEAT_TIME, pendingIntent);
    }

    /**
     * changes the endpoints of the application
     *
     * @return - true if the change is successful.
     * false if the provided endpoint is not allowed
     */
    public boolean changeEndpoint(String urlEndpoint) {
        boolean success = true;
        // Only the input is lowercased, so the constants must stay lowercase. HT_ENDPOINT is not
        // accepted here.
        if (urlEndpoint.toLowerCase().equals(ConfigConstants.US_ENDPOINT)) {
            // The locale is stored before fetching because getEndpointUrl reads this setting when
            // it builds the request URL.
            SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_LOCAL).set("us");
            fetchEndpoints(null);
        } else if (urlEndpoint.toLowerCase().equals(ConfigConstants.KZ_ENDPOINT)) {
            SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_LOCAL).set("kz");
            fetchEndpoints(null);
        } else {
            success = false;
        }
        return success;
    }

    /**
     * getting the urls that the application uses
     *
     * @param service - service to stop once the urls are saved, may be null.
     */
    public void fetchEndpoints(final ConfigService service) {
        HttpManager.getInstance().performRequest(ConfigConstants.getEndpointUrl(), new SimpleRequestListener() {
            @Override
            public void onResponse(String response) {
                try {
                    // Each get throws JSONException on a missing key. Keys stored before that
                    // point stay saved, the rest keep their old values, and the service is not
                    // stopped.
                    JSONObject jsonObject = new JSONObject(response);
                    SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_SEARCH).set(jsonObject.get(ConfigConstants.JSON_KEY_SEARCH));
                    SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_ASGS).set(jsonObject.get(ConfigConstants.JSON_KEY_ASGS));
                    SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_ANALYTICS).set(jsonObject.get(ConfigConstants.JSON_KEY_ANALYTICS));
                    SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_CARRIER_ID).set(jsonObject.get(ConfigConstants.JSON_KEY_CARRIER_ID));
                    SettingsManager.getInstance().getSetting(SettingDefinition.END_POINT_HOMEPAGE).set(jsonObject.get(ConfigConstants.JSON_KEY_HOMEPAGE));
                    SettingsManager.getInstance().getSetting(SettingDefinition.GUID_HEADER_REGEX).set(jsonObject.get(ConfigConstants.JSON_KEY_BID_REGEX));
                    // The service stops only after every value is saved. On error or parse failure
                    // it keeps running until the system ends it.
                    if (service != null) service.stopSelf();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * @return - true if the environment is in debug mode
     */
    public boolean getIsDebuggable() {
        return context.getResources().getBoolean(R.bool.is_debug);
    }
}
