package com.fennenex.browser.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennenex.a.a.a.a.AppHelper;

/**
 * Forwards every connectivity broadcast to AppHelper.refreshMsisdn with the receiving context;
 * the intent is not inspected.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    AppHelper.refreshMsisdn(context);
  }

}
