/*
 * Stand-in for Chromium's org.chromium.chrome.browser.policy.PolicyAuditor, written from the app's
 * call sites. No enterprise policy is in force here, so audit events are only logged.
 */
package org.chromium.chrome.browser.policy;

import android.content.Context;
import android.util.Log;

public class PolicyAuditor {
    private static final String TAG = "PolicyAuditor";

    /** Events an auditor hears of. */
    public enum AuditEvent {
        OPEN_URL_SUCCESS,
        OPEN_URL_FAILURE,
        OPEN_URL_BLOCKED,
        OPEN_POPUP_URL_SUCCESS,
    }

    public void notifyAuditEvent(Context context, AuditEvent event, String url, String message) {
        Log.i(TAG, event + " " + url + " " + message);
    }
}
