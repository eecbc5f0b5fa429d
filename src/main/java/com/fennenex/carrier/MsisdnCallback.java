/*
 * Passes a carrier lookup result up a chain of callbacks, notifying the parent first and then
 * saving the number, or null when none was found.
 */
package com.fennenex.carrier;

import android.content.Context;

public class MsisdnCallback {
   final Context context;
   /**
    * May be null, and the chain stops there. Each link both forwards to its parent and saves the
    * result itself.
    */
   final MsisdnCallback parent;

   MsisdnCallback(MsisdnCallback parent, Context context) {
      this.parent = parent;
      this.context = context;
   }

   public void reportMsisdn(String msisdn) {
      if(this.parent != null) {
         this.parent.reportMsisdn(msisdn);
      }

      MsisdnHelper.saveMsisdn(this.context, msisdn);
   }

   public void reportNoMsisdn() {
      if(this.parent != null) {
         this.parent.reportNoMsisdn();
      }

      MsisdnHelper.saveMsisdn(this.context, null);
   }
}
