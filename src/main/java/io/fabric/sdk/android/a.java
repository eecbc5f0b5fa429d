/*
 * Holds the application object and, when the platform supports it, a b registry. Callers use it to
 * add a d listener for activity lifecycle events and later to unregister every callback they
 * added. On older platforms there is no registry, so a(d) returns false and a() does nothing.
 */
package io.fabric.sdk.android;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public class a {
    private final Application a;
    private b b_3;

    public a(Context context) {
        this.a = (Application) context.getApplicationContext();
        // Activity lifecycle callbacks are only available from API 14 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.b_3 = new b(this.a);
        }
    }

    public final boolean a(d listener) {
        if (this.b_3 == null) {
            return false;
        }
        return b.access$4100(this.b_3, listener);
    }

    public final void a() {
        if (this.b_3 != null) {
            b.access$3600(this.b_3);
        }
    }
}
