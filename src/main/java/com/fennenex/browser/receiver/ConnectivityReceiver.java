package com.fennenex.browser.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennenex.a.a.a.a.a;

/**
 * Forwards every connectivity broadcast to a.a with the receiving context; the intent is not
 * inspected.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    a.a(context);
  }

}
