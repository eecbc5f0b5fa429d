/*
 * Converts bitmaps to PNG byte arrays and back, so an image can be kept as bytes and decoded
 * later.
 */
package com.fennenex.browser.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtils
{
	public static byte[] bitmapToByteArray(Bitmap bitmap)
	{
		byte[] byteArray = null;
		if (bitmap != null)
		{
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// PNG is lossless, so the encoder ignores the quality value of 100.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			byteArray = stream.toByteArray();
		}

		return byteArray;
	}

	public static Bitmap byteArrayToBitmap(byte[] byteArray)
	{
		// A null array throws here; bytes that cannot be decoded give a null bitmap.
		return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
	}
}
