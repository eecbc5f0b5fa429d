/*
 * Supplies empty start and byte callbacks, so subclasses implement only onResponse and onError.
 */
package com.fennenex.browser.http;

public abstract class SimpleRequestListener implements HttpListener
{
	@Override
	public void onResponseStarted(final String url)
	{
	}

	@Override
	public void onReadCompleted(byte[] msg)
	{

	}
}
