package com.fennenex.browser.utils;

import android.net.Uri;

import com.fennenex.browser.NtentBaseApplication;

import java.net.URLConnection;

public class URLUtils
{

	public static final String APP_SCHEME = "app";

	public static final String FILE_SCHEME = "file";

	private static final String CONTENT_SCHEME = "content";

	private static final String[] DOWNLOADABLE_MIME_TYPES = new String[] { "application/", "audio/", "image/", "video/" };

	public final static String getMimeType(final String aInUrl)
	{

		String retmimeType = null;
		final Uri uri = verifyUrl(aInUrl);
		if (uri != null)
		{
			try
			{
				final String path = uri.getPath();
				// A string without a scheme makes getScheme return null; the exception is caught
				// below and null is returned.
				if (uri.getScheme().equals(CONTENT_SCHEME))
				{
					retmimeType = NtentBaseApplication.getAppContext().getContentResolver().getType(uri);
				}
				else if (uri.getScheme().equals(APP_SCHEME) || (uri.getScheme().equals(FILE_SCHEME) && aInUrl.startsWith(getAndroidAssetPath())))
				{
					retmimeType = URLConnection.guessContentTypeFromName(path);
					if (retmimeType == null)
					{
						retmimeType = URLConnection.guessContentTypeFromName(aInUrl);
					}
				}
				else
				{
					retmimeType = URLConnection.guessContentTypeFromName(aInUrl);
				}
			}
			catch (final Exception e)
			{
			}
		}

		return retmimeType;
	}

	// Checks whether the given mime type contains one of the downloadable type prefixes
	public static boolean isDownloadable(String aInUrl)
	{
		boolean downloadable = false;
		for (String mimeType : URLUtils.DOWNLOADABLE_MIME_TYPES)
		{
			// Matches anywhere in the string, e.g. image/png or application/pdf pass while
			// text/html does not.
			if (aInUrl.contains(mimeType))
			{
				downloadable = true;
				break;
			}
		}
		return downloadable;
	}

	public static final Uri verifyUrl(final String url)
	{

		Uri retUri = null;

		if (url != null)
		{
			retUri = Uri.parse(url);
			if (retUri != null)
			{
				final String path = retUri.getPath();
				if (path == null || path.length() == 0)
				{
					retUri = null;
				}

			}

		}

		return retUri;
	}

	/**
	 * @return string formatted as {@code file:///android_asset/raw}
	 */
	private static String getAndroidAssetPath()
	{
		String androidAssetPath = "file:///android_asset/";
		androidAssetPath += "raw";
		return androidAssetPath;
	}

	public static String stripHttp(String url)
	{
		String fin = url.replace("http://", "").replace("https://", "");
		if (fin.endsWith("/"))
		{
			fin = fin.substring(0, fin.length() - 1);
		}
		return fin;
	}

	public static String stripWWW(String url)
	{
		return url.replace("www.", "");
	}

	public static String stripM(String url)
	{
		if (url.startsWith("m."))
		{
			// Only the prefix goes, e.g. "m.example.com" becomes "example.com".
			return url.substring(2);
		}
		return url;
	}

	public static String stripUrl(String url)
	{
		return stripM(stripWWW(stripHttp(url)));
	}

	// strip or get the string before the question mark
	public static String stripUrlParameters(String url)
	{
		// Stripping out GET params
		int paramloc = url.indexOf("?");
		// A ? at index 0 is left in place, since only positive positions cut.
		if (paramloc > 0)
		{
			url = url.substring(0, paramloc);
		}

		return url;
	}

	// strip or get the string before the &
	public static String stripSearchParameters(String url)
	{
		// Stripping out GET params
		int paramloc = url.indexOf("&");
		// Keeps only the text before the first &, e.g. q=a&lang=en gives q=a.
		if (paramloc > 0)
		{
			url = url.substring(0, paramloc);
		}

		return url;
	}

	public static String getHostName(String url)
	{
		String host = stripUrl(url);
		int loc = host.indexOf("/");
		if (loc > 0)
		{
			host = host.substring(0, loc);
		}
		return host;
	}

}
