package com.fennenex.browser.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class LocaleUtils
{
	private static final String SHARED_PREFERENCES_FILENAME = "localeSharedPreferences";
	private static final String KEY_OLD_LOCALE = "keyOldLocale";

	/*
	 * check condition:
	 * 0-no old locale stored          => store default, return true
	 * 1-old local == default local     => return false
	 * 2-old local != default local     => return true
	 * 
	 * @setting : SharedPreferences
	 */
	public static boolean checkLocale(Context context)
	{

		boolean result = false;
		SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_FILENAME, Context.MODE_PRIVATE);
		String oldLocale = prefs.getString(KEY_OLD_LOCALE, null);
		if (oldLocale == null)
		{
			String defaultLocale = Locale.getDefault().getISO3Language();
			// apply writes asynchronously; the stored value is visible through prefs at once.
			prefs.edit().putString(KEY_OLD_LOCALE, defaultLocale).apply();
			result = true;
		}
		else
		{
			String newLocale = Locale.getDefault().getISO3Language();
			if (newLocale.equals(oldLocale))
			{
				result = false;
			}
			else
			{
				prefs.edit().putString(KEY_OLD_LOCALE, newLocale).apply();
				result = true;
			}
		}
		return result;
	}
}
