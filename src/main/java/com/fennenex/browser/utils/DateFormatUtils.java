/*
 * Formats a search-history date as weekday and month name, placing the day after the month for the
 * US locale and before it otherwise.
 */
package com.fennenex.browser.utils;

import android.content.res.Configuration;

import com.fennenex.browser.NtentBaseApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatUtils
{
	public static String formatSearchHistoryDate(Calendar calendar)
	{
		Configuration config = NtentBaseApplication.getAppContext().getResources().getConfiguration();
		String pattern;

		if (config.locale.equals(Locale.US))
		{
			pattern = "EEEE, MMMM d";
		}
		else
		{
			pattern = "EEEE, d MMMM";
		}

		// Weekday and month names come from the default locale, e.g. Tuesday, March 5 for a US
		// device.
		SimpleDateFormat stf = new SimpleDateFormat(pattern);
		return stf.format(calendar.getTime());
	}
}
