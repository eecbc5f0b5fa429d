/*
 * Callbacks for an HttpManager request: start, raw bytes read, decoded text or an error message.
 */
package com.fennenex.browser.http;

public interface HttpListener
{
	void onResponseStarted(final String url);

	void onReadCompleted(final byte[] msg);

	void onResponse(final String response);

	void onError(final String message);
}
