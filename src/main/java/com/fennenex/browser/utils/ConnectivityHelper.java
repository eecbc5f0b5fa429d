/*
 * Reports which kinds of network are connected or connecting as a bit mask: 0x01 for Wi-Fi and
 * 0x02 for any mobile type. Each query method calls getConnectionState afresh and then tests the
 * mask, so each result reflects the state at the time of that call.
 */
package com.fennenex.browser.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityHelper
{
	private static final byte MASK_WIFI = 0x01;
	// Any of the mobile network types
	private static final byte MASK_CELL = 0x02;

	public static int getConnectionState(Context context)
	{
		// 0 means no connection; Wi-Fi and cell together give 3.
		int retValue = 0;

		// Check if there is any connectivity
		final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo[] array = cm.getAllNetworkInfo();

		for (NetworkInfo ni : array)
		{
			// A network that is still connecting counts as connected.
			if (ni.isConnectedOrConnecting())
			{
				if (ni.getType() == ConnectivityManager.TYPE_WIFI)
				{
					retValue |= MASK_WIFI;
				}

				if (ni.getType() == ConnectivityManager.TYPE_MOBILE || ni.getType() == ConnectivityManager.TYPE_MOBILE_DUN
						|| ni.getType() == ConnectivityManager.TYPE_MOBILE_HIPRI || ni.getType() == ConnectivityManager.TYPE_MOBILE_MMS
						|| ni.getType() == ConnectivityManager.TYPE_MOBILE_SUPL)
				{
					retValue |= MASK_CELL;
				}
			}
		}

		return retValue;
	}

	public static boolean hasAnyConnection(Context context)
	{
		return (getConnectionState(context) > 0);
	}

	public static boolean isWifi(Context context)
	{
		// A nonzero mask test means Wi-Fi is up, whether or not cell is also up.
		return (getConnectionState(context) & MASK_WIFI) != 0;
	}

	public static boolean isCell(Context context)
	{
		return (getConnectionState(context) & MASK_CELL) != 0;
	}

	public static boolean isOnlyCell(Context context)
	{
		// True only when Wi-Fi is down, e.g. state 3 gives false here while isCell gives true.
		return getConnectionState(context) == MASK_CELL;
	}

	public static boolean isOnlyWifi(Context context)
	{
		return getConnectionState(context) == MASK_WIFI;
	}
}
