/*
 * Stand-in for the crash-reporting SDK object (obfuscated name kept). It holds what the builder h
 * hands it and reports nothing anywhere.
 */
package io.fabric.sdk.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import io.fabric.sdk.android.services.b.x;
import io.fabric.sdk.android.services.concurrency.v;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class e {
    final AtomicBoolean k_2 = new AtomicBoolean(false);
    final k f;
    private final v executor;

    e(Context context, Map kits, v executor, Handler handler, q logger, boolean debuggable, k callback, x idManager) {
        this.executor = executor;
        this.f = callback;
    }

    /** Maps each kit by its class. */
    static Map access$3600(Collection<n> kits) {
        Map map = new HashMap();
        for (n kit : kits) {
            map.put(kit.getClass(), kit);
        }
        return map;
    }

    public e a(Activity activity) {
        return this;
    }

    v c() {
        return executor;
    }
}
