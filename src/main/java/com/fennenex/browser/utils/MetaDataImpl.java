/*
 * Stores the values behind the MetaData getters. Only the user agent and the platform have
 * setters. Each setter raises the changed flag when the new value differs from the stored one, and
 * nothing here clears the flag, so it stays true after the first change. The other fields keep
 * their defaults of null or 0 within this class.
 */
package com.fennenex.browser.utils;

import android.location.Location;

public class MetaDataImpl implements MetaData
{

	/**
	 * Starts false; set by either setter and read by isChanged.
	 */
	private boolean mChanged;
	private String mUserAgent;
	private String mPlatform;
	private int mOsVersion;
	private String mBrowser;
	private String mBrowserVersion;
	private String mBrowserLanguage;
	private String mDeviceType;
	private String mMake;
	private String mModel;
	private Location mLocation;
	private String mUserId;
	private String mServerDate;
	private String mLocalDate;
	private String mTimeZone;
	private String mAppId;
	private String mLogId;

	public void setUserAgent(String userAgent)
	{
		// The first call always marks a change, since the stored value starts null and
		// equals(null) is false; a null argument throws.
		if(!userAgent.equals(mUserAgent))
		{
			mChanged = true;
		}
		// The value is stored whether or not it differed.
		mUserAgent = userAgent;
	}

	public void setPlatform(String platform)
	{
		// Follows the same rule as setUserAgent: a first or differing value raises the flag.
		if(!platform.equals(mPlatform))
		{
			mChanged = true;
		}
		mPlatform = platform;
	}

	@Override
	public boolean isChanged()
	{
		return mChanged;
	}

	@Override
	public String getUserAgent()
	{
		return mUserAgent;
	}

	@Override
	public String getPlatform()
	{
		return mPlatform;
	}

	@Override
	public int getOsVersion()
	{
		return mOsVersion;
	}

	@Override
	public String getBrowser()
	{
		return mBrowser;
	}

	@Override
	public String getBrowserVersion()
	{
		return mBrowserVersion;
	}

	@Override
	public String getBrowserLanguage()
	{
		return mBrowserLanguage;
	}

	@Override
	public String getDeviceType()
	{
		return mDeviceType;
	}

	@Override
	public String getMake()
	{
		return mMake;
	}

	@Override
	public String getModel()
	{
		return mModel;
	}

	@Override
	public Location getLocation()
	{
		return mLocation;
	}

	@Override
	public String getUserId()
	{
		return mUserId;
	}

	@Override
	public String getServerDateTime()
	{
		return mServerDate;
	}

	@Override
	public String getLocalDateTime()
	{
		return mLocalDate;
	}
	
	@Override
	public String getTimeZoneLocal()
	{
		return mTimeZone;
	}

	@Override
	public String getAppId()
	{
		return mAppId;
	}

	@Override
	public String getLogGUID()
	{
		return mLogId;
	}

}
