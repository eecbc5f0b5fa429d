package com.fennenex.browser.analytics;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored analytics event as read back for sending; properties are key/value pairs of strings.
 */
public class AnalyticsEvent {

    private final long mId;
    private final long mTimeStamp;
    private final String mEventName;
    private final String mGroupName;
    private final List mProperties;

    public AnalyticsEvent(long id, long timeStamp, String eventName, String groupName, List properties) {
        mId = id;
        mTimeStamp = timeStamp;
        mEventName = eventName;
        mGroupName = groupName;
        mProperties = properties;
    }

    public long getId() {
        return mId;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public String getEventName() {
        return mEventName;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public List getProperties() {
        return mProperties;
    }

    public static Pair<String, String> getProperty(String key, String value) {
        return Pair.create(key, value);
    }

    /**
     * Reads the object written by getJsonFromProperty back into properties; text that does not
     * parse gives the properties read before the error, often none.
     */
    public static List getPropertyFromJson(String json) {
        List properties = new ArrayList();
        try {
            JSONObject jsonObject = new JSONObject(json);
            for (Iterator keys = jsonObject.keys(); keys.hasNext();) {
                String key = (String) keys.next();
                properties.add(getProperty(key, jsonObject.getString(key)));
            }
        } catch (JSONException e) {
        }
        return properties;
    }

    /**
     * Writes the properties as one JSON object, e.g. {"incognito":"3","normal":"5"}. Properties
     * under the null key of events that have no keys of their own are left out, and a key added
     * twice keeps its last value. A null list gives an empty object.
     */
    public static JSONObject getJsonFromProperty(List properties) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (properties != null) {
            for (Object property : properties) {
                Pair pair = (Pair) property;
                if (pair.first != null) {
                    jsonObject.put((String) pair.first, pair.second);
                }
            }
        }
        return jsonObject;
    }
}
