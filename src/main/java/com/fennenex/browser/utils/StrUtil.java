/*
 * Treats null and the empty string alike as empty; a string of spaces is not empty.
 */
package com.fennenex.browser.utils;

public class StrUtil
{

	public static boolean safeEmpty(String str)
	{
		return str == null || str.equals("");
	}
}
