/*
 * Registry that wraps each d listener in a c callback and registers that callback with the
 * application. It also keeps each callback in a set, so access$3600 can later unregister every
 * remembered callback in one pass.
 */
package io.fabric.sdk.android;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

final class b {
    final Set<c> a;
    final Application b;

    b(Application application) {
        this.a = new HashSet();
        this.b = application;
    }

    static void access$3600(b registry) {
        for (Application.ActivityLifecycleCallbacks callbacks : registry.a) {
            registry.b.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    /**
     * This returns false only when the application is null; in every other case the callback is
     * registered and recorded.
     */
    static boolean access$4100(b registry, d listener) {
        boolean registered;
        if (registry.b != null) {
            c callbacks = new c(registry, listener);
            registry.b.registerActivityLifecycleCallbacks(callbacks);
            registry.a.add(callbacks);
            registered = true;
        } else {
            registered = false;
        }
        return registered;
    }
}
