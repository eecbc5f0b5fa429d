package com.fennenex.browser.utils;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FaviconHelper
{
	public void getFavIconFromURL(final String strUrl, final FaviconListener listener)
	{

		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
		{

			@Override
			protected Void doInBackground(Void... params)
			{
				try
				{
					// The icon is always fetched from "/favicon.ico" appended directly to strUrl,
					// so a trailing slash in strUrl gives "//favicon.ico".
					String strUrlWithFavicon = strUrl + "/favicon.ico";
					URL url = new URL(strUrlWithFavicon);
					InputStream stream = url.openStream();
					byte[] byteArray = InputStreamToByteArray(stream);
					stream.close();
					if (listener != null && byteArray != null)
					{
						// The listener runs on the background thread, not the UI thread.
						listener.onBitmapLoaded(byteArray);
					}
				}
				catch (IOException e)
				{
					// On failure, a broken download included, the listener is never called.
					e.printStackTrace();
				}
				return null;
			}
		};
		task.execute(null, null);

	}

	public interface FaviconListener
	{
		public void onBitmapLoaded(byte[] byteArray);
	}

	final byte[] InputStreamToByteArray(InputStream in)
	{
		byte[] b = new byte[20000];
		int readint = -1;
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try
		{
			// Reads in 20000-byte chunks until end of stream; the caller closes the stream.
			while ((readint = in.read(b, 0, b.length)) != -1)
			{
				outputStream.write(b, 0, readint);
			}
			outputStream.flush();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			// A read that fails leaves the icon incomplete, so nothing is returned.
			return null;
		}
		return outputStream.toByteArray();
	}
}
