/*
 * Reads a whole JSON object from a file path or from a raw resource. Both public overloads open a
 * stream and pass it to the private reader, which collects every byte, closes the stream and
 * parses the UTF-8 text. Read errors and malformed JSON reach the caller as exceptions.
 */
package com.fennenex.browser.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUtils
{
	public static JSONObject parseJsonFile(Context context, String fileName) throws IOException, JSONException
	{
		return parseJsonFile(context, new FileInputStream(fileName));
	}

	public static JSONObject parseJsonFile(Context context, int resourceId) throws IOException, JSONException
	{
		return parseJsonFile(context, context.getResources().openRawResource(resourceId));
	}

	private static JSONObject parseJsonFile(Context context, InputStream inputStream) throws IOException, JSONException
	{
		ByteArrayOutputStream builder = new ByteArrayOutputStream();

		int count;
		byte[] buffer = new byte[1028];

		try
		{
			do
			{
				// read returns -1 at end of stream; a count of 0 writes nothing and the loop
				// continues.
				count = inputStream.read(buffer);
				if (count > 0)
				{
					// The bytes are decoded once at the end, so a multi-byte UTF-8 character split
					// across a 1028-byte boundary stays whole.
					builder.write(buffer, 0, count);
				}
			}
			while (count != -1);
		}
		finally
		{
			// Closed in finally, so the stream is released even when a read throws.
			inputStream.close();
		}

		// The text must hold a single JSON object; a top-level array makes JSONObject throw
		// JSONException.
		return new JSONObject(builder.toString("utf-8"));
	}
}
