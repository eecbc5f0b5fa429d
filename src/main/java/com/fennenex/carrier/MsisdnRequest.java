/*
 * Starts a carrier number lookup by queueing a MsisdnFetchTask on the shared thread pool. The
 * request therefore returns at once, and the callback is invoked later on a pool thread.
 */
package com.fennenex.carrier;

import com.fennenex.browser.http.BaseWebContext;
import com.fennenex.browser.utils.NtentThreadPool;

public final class MsisdnRequest extends BaseWebContext {
   public final void request(MsisdnCallback callback) {
      NtentThreadPool.getInstance().execute(new MsisdnFetchTask(this, callback));
   }
}
