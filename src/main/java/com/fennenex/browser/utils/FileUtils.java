package com.fennenex.browser.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUtils
{
	public static JSONObject parseJsonFile(Context context, String fileName) throws IOException, JSONException
	{
		// The String overload opens a filesystem path, not an asset name.
		return parseJsonFile(context, new FileInputStream(fileName));
	}

	public static JSONObject parseJsonFile(Context context, int resourceId) throws IOException, JSONException
	{
		return parseJsonFile(context, context.getResources().openRawResource(resourceId));
	}

	private static JSONObject parseJsonFile(Context context, InputStream inputStream) throws IOException, JSONException
	{
		StringBuilder builder = new StringBuilder();

		int count;
		byte[] buffer = new byte[1028];

		do
		{
			count = inputStream.read(buffer);
			if (count > 0)
			{
				// Each chunk is decoded on its own, so a multi-byte UTF-8 character split across a
				// 1028-byte boundary is garbled.
				builder.append(new String(buffer, 0, count, "utf-8"));
			}
		}
		while (count != -1);

		// An empty input gives "", which JSONObject rejects with a JSONException.
		return new JSONObject(builder.toString());
	}
}
