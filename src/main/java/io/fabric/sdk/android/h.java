/*
 * Builder for an e instance. It takes an application context and, optionally, a set of n kits. a()
 * fills every field that was left unset with a default, then constructs e from those fields. Kits
 * can be set only once; a second call throws IllegalStateException. If no kits were given, an
 * empty map is used instead.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.fabric.sdk.android.services.b.x;
import io.fabric.sdk.android.services.concurrency.v;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class h {
    private final Context a;
    private n[] b;
    private v c;
    private k g;
    private String f;
    private q e_2;
    private Handler d;

    public h(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        // Only the application context is kept, so an Activity passed in is not retained.
        this.a = context.getApplicationContext();
    }

    public final h a(n... kits) {
        if (this.b != null) {
            throw new IllegalStateException("Kits already set.");
        }
        this.b = kits;
        return this;
    }

    public final e a() {
        Map map;
        if (this.c == null) {
            this.c = v.a();
        }
        if (this.d == null) {
            this.d = new Handler(Looper.getMainLooper());
        }
        if (this.e_2 == null) {
            this.e_2 = new q();
        }
        if (this.f == null) {
            this.f = this.a.getPackageName();
        }
        if (this.g == null) {
            this.g = k.a;
        }
        if (this.b == null) {
            map = new HashMap();
        } else {
            map = e.access$3600(Arrays.asList(this.b));
        }
        // The x instance is built from the same map's values as e, so both see the same kits.
        return new e(this.a, map, this.c, this.d, this.e_2, false, this.g, new x(this.a, this.f, null, map.values()));
    }
}
