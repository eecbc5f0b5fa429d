/*
 * Abstract base for a kit. a(Context, e, k, x) links the kit to an e instance, a callback and a
 * settings object, and builds an i context from the kit's name and its B() path. x() then hands
 * e.c() to the kit's m member. compareTo puts kits that depend on others after those kits.
 */
package io.fabric.sdk.android;

import android.content.Context;

import io.fabric.sdk.android.services.b.x;
import io.fabric.sdk.android.services.concurrency.DependsOn;

import java.io.File;
import java.util.Collection;

public abstract class n implements Comparable {
    Context b;
    k c_2;
    x d;
    m a = new m(this);
    private e e_2;

    public abstract String a();

    protected abstract Object d();

    public abstract String b();

    // Sorts kits after the kits they depend on.
    @Override
    public int compareTo(Object o) {
        n other = (n) o;
        if (a(other)) {
            return 1;
        }
        if (other.a(this)) {
            return -1;
        }
        if (!e() || other.e()) {
            return (e() || !other.e()) ? 0 : -1;
        } else {
            return 1;
        }
    }

    final void a(Context context, e fabric, k callback, x settings) {
        this.e_2 = fabric;
        this.b = new i(context, b(), B());
        this.c_2 = callback;
        this.d = settings;
    }

    final void x() {
        this.a.a(this.e_2.c(), new Void[]{null});
    }

    protected boolean a_() {
        return true;
    }

    protected final x y() {
        return this.d;
    }

    public final Context z() {
        return this.b;
    }

    public final e A() {
        return this.e_2;
    }

    public final String B() {
        // Example: if b() returns "kitname" and the separator is "/", the path is
        // ".Fabric/kitname".
        return ".Fabric" + File.separator + b();
    }

    private boolean a(n other) {
        DependsOn dependsOn = getClass().getAnnotation(DependsOn.class);
        if (dependsOn != null) {
            for (Class dependency : dependsOn.a()) {
                if (dependency.equals(other.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean e() {
        return getClass().getAnnotation(DependsOn.class) != null;
    }

    protected final Collection C() {
        return this.a.c();
    }
}
