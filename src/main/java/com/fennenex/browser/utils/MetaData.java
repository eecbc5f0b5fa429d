/*
 * Declares read-only accessors for client details: user agent, platform, device, location, user
 * ID, times, app ID and a log ID, plus an isChanged flag.
 */
package com.fennenex.browser.utils;

import android.location.Location;

public interface MetaData
{

	boolean isChanged();

	String getUserAgent();

	String getPlatform();

	int getOsVersion();

	String getBrowser();

	String getBrowserVersion();

	String getBrowserLanguage();

	String getDeviceType();

	String getMake();

	String getModel();

	Location getLocation();

	String getUserId();

	String getServerDateTime();
	
	String getLocalDateTime();

	String getTimeZoneLocal();

	String getAppId();

	String getLogGUID();

}
