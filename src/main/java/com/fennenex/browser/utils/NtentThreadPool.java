/*
 * Keeps one shared executor, created by the first getThreadPool call; later calls return it and
 * ignore their arguments. Every pool built here uses the same static unbounded queue. When the
 * current pool rejects a task, the handler builds a fresh pool with the first call's settings,
 * installs it as the shared instance and runs the task on it.
 */
package com.fennenex.browser.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NtentThreadPool extends ThreadPoolExecutor
{
	private static BlockingQueue<Runnable> mBlockingQueue;
	static NtentThreadPool sNtentThreadPool;
	
	private static BlockingQueue<Runnable> getBlockingQueue() 
	{
		if(mBlockingQueue == null)
		{
			// Unbounded, so tasks wait in the queue rather than start threads beyond corePoolSize.
			mBlockingQueue = new LinkedBlockingQueue<Runnable>();
		}
		return mBlockingQueue;
	}
	
	public static NtentThreadPool getThreadPool(final int corePoolSize, final int maximumPoolSize, final long keepAliveTime, final TimeUnit unit)
	{
		if(sNtentThreadPool == null)
		{
			sNtentThreadPool = new NtentThreadPool(corePoolSize, maximumPoolSize, keepAliveTime, unit);
			sNtentThreadPool.setRejectedExecutionHandler(new RejectedExecutionHandler() 
			{
				@Override
				public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) 
				{
					// Acts only when the rejecting executor is the current instance, e.g. one that
					// was shut down; rejections from an older pool are dropped.
					if(threadPoolExecutor == sNtentThreadPool)
					{
						sNtentThreadPool = new NtentThreadPool(corePoolSize, maximumPoolSize, keepAliveTime, unit);
						sNtentThreadPool.execute(runnable);
					}
				}
			});
		}
		return sNtentThreadPool;
	}
	
	public static NtentThreadPool getInstance()
	{
		// Null until getThreadPool has run.
		return sNtentThreadPool;
	}
	
	NtentThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit){
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, getBlockingQueue());
	}
}
