/*
 * Process-wide entry point that runs page fetches on the executor from NtentThreadPool and reports
 * progress through an HttpListener. performRequest returns at once. On the worker thread the
 * connection is opened and onResponseStarted fires. The whole body is then read, and
 * onReadCompleted gets the bytes and onResponse the same bytes decoded with the default charset.
 * Any exception along the way, including one thrown by a listener callback, ends in a single
 * onError call, and the stream is closed afterwards.
 */
package com.fennenex.browser.http;

import com.fennenex.browser.utils.NtentThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class HttpManager
{
	private static HttpManager instance;

	private Executor httpExecutor = NtentThreadPool.getInstance();
	private FutureTask mCurrentTask;

	private HttpManager()
	{

	}

	/**
	 * Gets class instance
	 *
	 * @return Http manager instance.
	 */
	public static HttpManager getInstance()
	{
		if (instance == null)
		{
			instance = new HttpManager();
		}

		return instance;
	}

	/**
	 * Finds page by web address.
	 *
	 * @param url      Web address.
	 * @param listener HTTP event callback.
	 */
	public final void performRequest(final String url, final HttpListener listener)
	{
		Runnable work = new Runnable()
		{

			@Override
			public void run()
			{
				InputStream stream = null;

				try
				{
					// openConnection does not contact the server; getInputStream makes the
					// request, so onResponseStarted fires before any network traffic.
					final URLConnection conn = new URL(url).openConnection();

					listener.onResponseStarted(url);

					stream = conn.getInputStream();
					final byte[] msg = convertStreamToBuffer(stream);

					listener.onReadCompleted(msg);
					listener.onResponse(new String(msg));
				}
				catch (final Exception e)
				{
					// getLocalizedMessage can be null, so listeners receive null for exceptions
					// that carry no message.
					listener.onError(e.getLocalizedMessage());
				}
				finally
				{
					if (stream != null)
					{
						try
						{
							stream.close();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		};

		httpExecutor.execute(work);
	}

	/**
	 * Converts HTTP stream to buffer.
	 */
	final byte[] convertStreamToBuffer(InputStream aStream) throws IOException
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int read = 0;
		int totalRead = 0;

		while (read >= 0)
		{
			read = aStream.read(buffer, 0, buffer.length);

			if (read >= 0)
			{
				totalRead += read;
				os.write(buffer, 0, read);
			}
		}

		os.flush();

		return Arrays.copyOfRange(os.toByteArray(), 0, totalRead);
	}
}
