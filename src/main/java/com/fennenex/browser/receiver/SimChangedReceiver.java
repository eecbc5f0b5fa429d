package com.fennenex.browser.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennenex.a.a.a.a.AppHelper;

/**
 * Calls AppHelper.refreshMsisdn only when the broadcast carries an "ss" extra equal to "READY";
 * other keys and other states are ignored.
 */
public class SimChangedReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // A broadcast with no extras does nothing.
    if (intent.getExtras() != null) {
      for(String key : intent.getExtras().keySet()) {
        switch (key) {
          //Extra contains sim state
          case "ss":
            //Only a ready sim triggers the call
            if (intent.getExtras().getString(key).equals("READY")) {
              AppHelper.refreshMsisdn(context);
            }
            break;
        }
      }
    }
  }
}
