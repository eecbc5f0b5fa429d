/*
 * Pairs a stored key string with raw icon bytes and decodes those bytes into a Bitmap on request.
 */
package com.fennenex.browser.favicon;

import android.graphics.Bitmap;

import com.fennenex.browser.utils.BitmapUtils;

public class Favicon {
    private String url;
    private byte[] faviconByteArray;

    public Favicon(String imageUrl, byte[] faviconByteArray) {
        this.url = imageUrl;
        this.faviconByteArray = faviconByteArray;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getFaviconByteArray() {
        return faviconByteArray;
    }

    /**
     * Decodes anew through BitmapUtils on every call; nothing is cached here.
     */
    public Bitmap getFaviconBitmap() {
        return BitmapUtils.byteArrayToBitmap(faviconByteArray);
    }
}
