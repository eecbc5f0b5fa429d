/*
 * Runs one carrier number lookup off the calling thread. It sends a HEAD request to the endpoint
 * stored in END_POINT_CARRIER_ID and reports the result to the callback, reporting exactly once
 * per run.
 */
package com.fennenex.carrier;

import com.fennenex.browser.http.BaseWebResponse;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

import java.util.List;
import java.util.Map;

final class MsisdnFetchTask implements Runnable {
   private MsisdnRequest requester;
   private MsisdnCallback callback;

   MsisdnFetchTask(MsisdnRequest requester, MsisdnCallback callback) {
      this.requester = requester;
      this.callback = callback;
   }

   public final void run() {
      // Only the headers are needed, so a HEAD request is enough. A null response means the
      // request produced nothing and is reported as no number.
      BaseWebResponse response = this.requester.httpHead(SettingsManager.getInstance().readString(SettingDefinition.END_POINT_CARRIER_ID));
      Map headers;
      if(response != null) {
         headers = response.getHeaders();
         if(headers != null) {
            // The subscriber number is taken from the X-MSISDN response header.
            List values = (List)headers.get("X-MSISDN");
            // Only the first header value is used. For example, with values ["123", "456"], "123"
            // is reported.
            if(values != null && values.size() > 0) {
               this.callback.reportMsisdn((String)values.get(0));
            } else {
               // A missing or empty header, missing headers, or a null response all end in
               // reportNoMsisdn.
               this.callback.reportNoMsisdn();
            }
         } else {
            this.callback.reportNoMsisdn();
         }
      } else {
         this.callback.reportNoMsisdn();
      }

   }
}
