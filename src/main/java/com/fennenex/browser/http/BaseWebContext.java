/*
 * Runs blocking HTTP GET, header-returning and JSON POST requests with HttpURLConnection and wraps
 * each status message, code and body in a BaseWebResponse. Every request method holds one static
 * lock for its whole exchange, so requests from all instances and subclasses run one at a time.
 * Bodies of answers with status 400 or more come from the error stream, so callers still see the
 * server's text. An IOException is printed and turns into a null result.
 */
package com.fennenex.browser.http;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public class BaseWebContext
{
	/**
	 * Static, so every instance shares it; a slow server holds up all other callers of these
	 * methods until its exchange ends.
	 */
	private static final Object lock = new Object();

	/**
	 * Returns null when opening, connecting or reading throws IOException; the finally block
	 * disconnects on every path.
	 */
	public BaseWebResponse httpGet(String aUrl)
	{
		HttpURLConnection conn = null;

		synchronized (lock)
		{
			try
			{
				conn = (HttpURLConnection) (new URL(aUrl).openConnection());
				// For status 400 and above getInputStream throws, so the error stream (none when
				// the answer has no body) is read instead to keep the status and the error body.
				final InputStream inputStream = (conn.getResponseCode() >= 400) ? conn.getErrorStream() : conn.getInputStream();
				final String msg = (inputStream != null) ? convertStreamToBuffer(inputStream) : "";

				return new BaseWebResponse(conn.getResponseMessage(), conn.getResponseCode(), msg);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			finally
			{
				if (conn != null)
				{
					conn.disconnect();
				}
			}
		}

		return null;
	}

	/**
	 * Works like httpGet but also keeps the connection's header fields in the response; the body
	 * is still read and returned.
	 */
	public BaseWebResponse httpHead(String aUrl)
	{
		HttpURLConnection conn = null;

		synchronized (lock)
		{
			try
			{
				conn = (HttpURLConnection) (new URL(aUrl).openConnection());
				final InputStream inputStream = (conn.getResponseCode() >= 400) ? conn.getErrorStream() : conn.getInputStream();
				final String msg = (inputStream != null) ? convertStreamToBuffer(inputStream) : "";

				return new BaseWebResponse(conn.getResponseMessage(), conn.getResponseCode(), msg, conn.getHeaderFields());
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			finally
			{
				if (conn != null)
				{
					conn.disconnect();
				}
			}
		}

		return null;
	}

	public void httpPut(String aUrl, Map<String, String> aHeaders)
	{
		synchronized (lock)
		{

		}
	}

	public BaseWebResponse httpPost(String aUrl, JSONObject aBody)
	{
		return httpPost(aUrl, aBody, null);
	}

	/**
	 * Applies aHeaders before opening the output stream, since request properties can no longer be
	 * set once connected; aBody is written as UTF-8 JSON and must not be null.
	 */
	public BaseWebResponse httpPost(String aUrl, JSONObject aBody, Map<String, String> aHeaders)
	{
		BaseWebResponse rtn = null;
		HttpURLConnection conn = null;

		synchronized (lock)
		{
			try
			{
				conn = (HttpURLConnection) (new URL(aUrl).openConnection());

				// Sets headers
				if (aHeaders != null)
				{
					for (Map.Entry entry : aHeaders.entrySet())
					{
						conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
					}
				}

				// Enables a request body; HttpURLConnection then sends the request as a POST.
				conn.setDoOutput(true);

				// Sends the body data.
				DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
				wr.write(aBody.toString().getBytes("UTF-8"));
				wr.flush();
				wr.close();

				// Gets the response data
				int responseCode = conn.getResponseCode();

				// For status 400 and above getInputStream throws, so the error stream is read
				// instead to keep the server's error body; it is null when there is no body.
				final InputStream inputStream = (responseCode >= 400)
						? conn.getErrorStream()
						: conn.getInputStream();
				// A missing error body is read as an empty stream, so the result holds an empty
				// string rather than null.
				final BufferedReader in = new BufferedReader(new InputStreamReader(
						(inputStream != null) ? inputStream : new ByteArrayInputStream(new byte[0]), "UTF-8"));
				final StringBuffer buffer = new StringBuffer();

				String line;
				// readLine strips line breaks, so a body made of the lines "a" and "b" comes back
				// as "ab".
				while ((line = in.readLine()) != null)
				{
					buffer.append(line);
				}

				rtn = new BaseWebResponse(conn.getResponseMessage(), responseCode, buffer.toString());
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			finally
			{
				if (conn != null)
				{
					conn.disconnect();
				}
			}
		}

		// Null when any step above threw IOException.
		return rtn;
	}

	/**
	 * Converts HTTP stream to buffer.
	 */
	private String convertStreamToBuffer(InputStream aStream) throws IOException
	{
		// Reads 1024-byte chunks until read returns -1, then decodes the bytes with the platform
		// default charset, unlike httpPost, which decodes as UTF-8.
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

		byte[] bytes = Arrays.copyOfRange(os.toByteArray(), 0, totalRead);

		return new String(bytes);
	}
}
