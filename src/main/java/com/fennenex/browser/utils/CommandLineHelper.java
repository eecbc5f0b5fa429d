/*
 * Builds the browser's user-agent string and a command-line argument array that carries it as a
 * switch. getUserAgent reads the desktop-site setting and picks the desktop or the mobile
 * template. The mobile template is filled with the Android release, model, build ID, app version,
 * brand name and a Mobile marker. The brand name and the tablet check use the context stored by
 * init, so init must run before a mobile user agent is built.
 */
package com.fennenex.browser.utils;

import android.content.Context;
import android.os.Build;

import com.fennenex.browser.R;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import java.util.Locale;

import org.chromium.ui.base.DeviceFormFactor;

public final class CommandLineHelper
{
	private static final String USER_AGENT_SWITCH = "--user-agent=%s";
	private static final String USER_AGENT_STRING_DESKTOP = "Mozilla/5.0 X11 (Linux x86_64) AppleWebKit/537.36 KHTML, like Gecko NTENTBrowser/%s Safari/537.36";
	private static final String USER_AGENT_STRING_MOBILE = "Mozilla/5.0 (Android %s; %s Build/%s) AppleWebKit/537.36 (KHTML, like Gecko) NTENTBrowser/%s (%s) %s Safari/537.36";

	private static Context context;

	public static final void init(Context c)
	{
		context = c;
	}

	public static String[] getCommandLineArgs(Context context)
	{
		// The parameter context supplies only the package name; the user agent still uses the
		// static context. The result has two elements, e.g. the package name then
		// --user-agent=Mozilla/5.0 ...
		return new String[] { context.getApplicationInfo().packageName, String.format(Locale.ENGLISH, USER_AGENT_SWITCH, getUserAgent()) };
	}

	public static final String getUserAgent()
	{
		boolean useDesktopSite = SettingsManager.getInstance().readBoolean(SettingDefinition.USE_DESKTOP_SITE);
		if (useDesktopSite)
		{
			return getUserDesktopAgent();
		}
		else
		{
			return getMobileUserAgent();
		}
	}

	public static final String getUserDesktopAgent()
	{
		return String.format(Locale.ENGLISH, USER_AGENT_STRING_DESKTOP, VersionUtils.getVersion());
	}

	public static final String getMobileUserAgent()
	{
		return String.format(Locale.ENGLISH, USER_AGENT_STRING_MOBILE, Build.VERSION.RELEASE, Build.MODEL, Build.ID, VersionUtils.getVersion(),
				getBrandName(), getMobileIdentifier());
	}

	private static String getMobileIdentifier()
	{
		String mobile = "";
		// Tablets get an empty identifier, so the mobile string ends with a space before
		// Safari/537.36.
		if (!DeviceFormFactor.isTablet(context))
		{
			mobile = "Mobile";
		}
		return mobile;
	}

	private static String getBrandName()
	{
		return context.getResources().getString(R.string.brand_name);
	}
}
