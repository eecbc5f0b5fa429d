/*
 * Builds one JSON batch report from a list of AnalyticsEvent objects plus session, user, device
 * and carrier fields. It then POSTs the report through the inherited httpPost to the analytics
 * endpoint read from settings. execute calls getTimestamp before filling the body, so the batch
 * time and time-zone offset are taken at send time, not construction time. A null response or a
 * status of 400 or more becomes an IllegalStateException for the caller. A JSONException while
 * building the body is printed and nothing is sent.
 */
package com.fennenex.browser.http.requests;

import android.os.Build;
import android.util.Log;

import com.fennenex.browser.NtentBaseApplication;
import com.fennenex.browser.analytics.AnalyticsEvent;
import com.fennenex.browser.config.ConfigManager;
import com.fennenex.browser.http.BaseWebContext;
import com.fennenex.browser.http.BaseWebResponse;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.utils.StrUtil;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsWebRequest extends BaseWebContext
{
	private final String TAG = "AnalyticsWebRequest";

	public static JSONObject getBody()
	{
		return null;
	}

	private GregorianCalendar mCurrentTime;
	private int mUtcOffsetMinutes = 0;
	private List mEvents;

	private String mUserId;
	private String mPackageName;
	private String mSessionId;
	private String mUserAgent, mDeviceId, mCarrierID, mCarrierName;

	public AnalyticsWebRequest(final List events, final String userId, final String appId,
							   final String sessionId, final String userAgent, final String deviceId,
							   final String carrierId, final String carrierName)
	{
		mEvents = events;
		mPackageName = appId;
		mSessionId = sessionId;
		mUserAgent = userAgent;
		mUserId = userId;
		mDeviceId = deviceId;
		// Whenever StrUtil.safeEmpty flags carrierId, an empty string is stored instead;
		// JSONObject.put with a null value removes the key, so a null carrier name simply leaves
		// CarrierName out of the body.
		mCarrierID = StrUtil.safeEmpty(carrierId) ? "" : carrierId;
		mCarrierName = carrierName;
	}

	public void getTimestamp()
	{
		mCurrentTime = new GregorianCalendar();
		// The offset at the send time, daylight saving included, is negated, so UTC+2 (7,200,000 ms)
		// becomes -120 minutes, matching the JavaScript getTimezoneOffset sign.
		mUtcOffsetMinutes = -TimeZone.getDefault().getOffset(mCurrentTime.getTimeInMillis());
		// The integer cast truncates toward zero; UTC+5:45 (20,700,000 ms) gives -345 minutes.
		mUtcOffsetMinutes = (int) (mUtcOffsetMinutes / 1000.0 / 60.0);
	}

	//Analytics Event Report metadata structure
	private final String JSON_KEY_BATCH_DATE = "batchDateUtc";
	/**
	 * Changing any of these strings renames that field in every uploaded report.
	 */
	private final String JSON_KEY_BATCH_TIME_ZONE = "timeZoneOffset";
	private final String JSON_KEY_OS_LANGUAGE = "osLanguage";
	private final String JSON_KEY_APP_ID = "packageName";
	private final String JSON_KEY_SESSION_ID = "sessionId";
	private final String JSON_KEY_UNIQUE_USER_ID = "uniqueUserId";
	private final String JSON_KEY_USER_ACTIONS = "userActions";
	private final String JSON_ACTION_GROUP_NAME = "ActionGroupName";
	private final String JSON_ACTION_NAME = "ActionName";
	private final String JSON_ACTION_PROPERTIES = "ActionProperties";
	private final String JSON_ACTION_DATE = "ActionDateUtc";
	private final String JSON_CARRIER_ID = "CarrierID";
	private final String JSON_MAKE = "Make";
	private final String JSON_MODEL = "Model";
	private final String JSON_CARRIER_NAME  = "CarrierName";

	public void execute()
	{
		// The endpoint is read on each call, so a changed setting takes effect on the next upload.
		final String url = SettingsManager.getInstance().readString(SettingDefinition.END_POINT_ANALYTICS);
		final Map<String, String> map = new HashMap<>();
		map.put("User-Agent", mUserAgent);
		// Matches the UTF-8 bytes httpPost writes for the body.
		map.put("Content-Type", "application/json; charset=utf-8");
		map.put("Accept-Encoding", "gzip, deflate");
		map.put("Access-Control-Allow-Headers", "Content-Type");
		map.put("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, OPTIONS");

		final JSONObject json = new JSONObject();
		getTimestamp();

		try
		{
			// Sent as a decimal string of epoch milliseconds, not a JSON number; the offset is
			// likewise a string such as "-120".
			json.put(JSON_KEY_BATCH_DATE, String.valueOf(mCurrentTime.getTimeInMillis()));
			json.put(JSON_KEY_BATCH_TIME_ZONE, String.valueOf(mUtcOffsetMinutes));
			json.put(JSON_KEY_OS_LANGUAGE, Locale.getDefault().toString());
			//Unique id for the user.
			json.put(JSON_KEY_UNIQUE_USER_ID, mUserId);
			//Application package name.
			json.put(JSON_KEY_APP_ID, mPackageName);
			//Session id for the current app session
			json.put(JSON_KEY_SESSION_ID, mSessionId);
			json.put(JSON_CARRIER_ID, mCarrierID);
			json.put(JSON_MAKE, Build.MANUFACTURER);
			json.put(JSON_MODEL, Build.MODEL);
			json.put(JSON_CARRIER_NAME, mCarrierName);

			final JSONArray actionsArray = new JSONArray();
			// Each element must be an AnalyticsEvent or the cast throws ClassCastException, which
			// nothing here catches; an empty list still sends the batch with an empty userActions
			// array.
			for (final Iterator i = mEvents.iterator(); i.hasNext();)
			{
				final AnalyticsEvent event = (AnalyticsEvent) i.next();
				final JSONObject actionJson = new JSONObject();

				actionJson.put(JSON_ACTION_NAME, event.getEventName());
				actionJson.put(JSON_ACTION_GROUP_NAME, event.getGroupName());
				// Properties are converted by AnalyticsEvent.getJsonFromProperty, and the event
				// time is turned into a string like the batch date.
				actionJson.put(JSON_ACTION_PROPERTIES, AnalyticsEvent.getJsonFromProperty(event.getProperties()));
				actionJson.put(JSON_ACTION_DATE, String.valueOf(event.getTimeStamp()));

				actionsArray.put(actionJson);
			}

			json.put(JSON_KEY_USER_ACTIONS, actionsArray);

			// Waits on the shared BaseWebContext lock until the POST finishes; response is null
			// when the POST threw IOException.
			final BaseWebResponse response = httpPost(url, json, map);

			// Failures and error codes are not retried, but they are thrown to the caller, so
			// AnalyticsService keeps the events for the next upload.
			if (response != null && ConfigManager.getInstance(NtentBaseApplication.getAppContext()).getIsDebuggable())
			{
				Log.d(TAG, "Response message:" + response.getResponseMessage() + " Response code:" + response.getResponseCode());
			}
			if (response == null || response.getResponseCode() >= 400)
			{
				throw new IllegalStateException("Analytics upload failed");
			}
		}
		catch (JSONException e)
		{
			// Only building the body throws this, before the POST runs, so the upload is dropped
			// without sending and no exception reaches the caller.
			e.printStackTrace();
		}
	}
}
