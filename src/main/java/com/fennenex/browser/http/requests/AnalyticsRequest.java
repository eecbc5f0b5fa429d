/*
 * Wraps one analytics upload as a FutureTask; the AnalyticsWebRequest is built and executed only
 * when the task runs, on whatever thread runs it.
 */
package com.fennenex.browser.http.requests;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class AnalyticsRequest extends FutureTask
{
	public AnalyticsRequest(final List events, final String userId, final String appId,
							final String sessionId, final String userAgent, final String deviceId,
							final String carrierId, final String carrierName)
	{
		super(new Callable<Void>()
		{
			@Override
			public Void call()
			{
				// An exception from execute, such as the failed-upload IllegalStateException, is
				// kept by the FutureTask and rethrown by get wrapped in an ExecutionException.
				final AnalyticsWebRequest request = new AnalyticsWebRequest(events, userId, appId, sessionId, userAgent,
						deviceId, carrierId, carrierName);
				request.execute();

				return null;
			}
		});
	}
}
