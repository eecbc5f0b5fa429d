/*
 * Posts work to the thread whose Looper was current when setUpHandler ran, either directly or by
 * wrapping a listener so that its callbacks are delivered there. setUpHandler must run first, on
 * the intended thread.
 */
package com.fennenex.browser.utils;

import android.os.Handler;

public class ThreadUtils
{

	static Handler handler;

	public static void setUpHandler()
	{
		handler = new Handler();
	}

	public static void runOnUiThread(Runnable r)
	{
		handler.post(r);
	}

	public static <T> ReceiveListener<T> getWrapperListener(ReceiveListener<T> listener)
	{
		return new ListenerWrapper<T>(listener);
	}

	public interface ReceiveListener<T>
	{
		public void onReceive(T obj);
	}

	public static class ListenerWrapper<T> implements ReceiveListener<T>
	{

		ReceiveListener<T> mListener;

		public ListenerWrapper(ReceiveListener<T> listener)
		{
			mListener = listener;
		}

		@Override
		public void onReceive(final T obj)
		{
			// Returns at once; the wrapped listener runs later on the handler's thread with the
			// same object.
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					mListener.onReceive(obj);
				}
			});
		}

	}

}
