/*
 * Reads version numbers from integer resources through the application context: a single version
 * code, a dotted four-part version string, and a developer-build check on the build number.
 */
package com.fennenex.browser.utils;

import android.content.Context;
import android.content.res.Resources;

import com.fennenex.browser.NtentBaseApplication;
import com.fennenex.browser.R;

public class VersionUtils
{
	public static int getVersionCode()
	{
		Context context = NtentBaseApplication.getAppContext();
		return context.getResources().getInteger(R.integer.version_code);
	}

	public static String getVersion()
	{
		Context context = NtentBaseApplication.getAppContext();
		Resources res = context.getResources();
		final int versionMajor = res.getInteger(R.integer.version_major);
		final int versionMinor = res.getInteger(R.integer.version_minor);
		final int versionHotFix = res.getInteger(R.integer.version_hotfix);
		final int versionBuild = res.getInteger(R.integer.version_build);

		// For example, major 2, minor 1, hotfix 0 and build 37 give 2.1.0.37.
		return versionMajor + "." + versionMinor + "." + versionHotFix + "." + versionBuild;
	}

	public static boolean isDeveloperBuild()
	{
		Context context = NtentBaseApplication.getAppContext();
		Resources res = context.getResources();
		final int versionBuild = res.getInteger(R.integer.version_build);

		// Only a build number of exactly -999 returns true; getVersion then ends in .-999.
		return versionBuild == -999;
	}

}
