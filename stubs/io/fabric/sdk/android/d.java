/*
 * Stand-in for the crash-reporting SDK's activity lifecycle listener (obfuscated name kept): every
 * event is ignored unless a subclass overrides it.
 */
package io.fabric.sdk.android;

import android.app.Activity;

public abstract class d {

    public void a(Activity activity) {
    }

    public void b(Activity activity) {
    }

    public void c(Activity activity) {
    }

    public void d(Activity activity) {
    }

    public void e(Activity activity) {
    }
}
