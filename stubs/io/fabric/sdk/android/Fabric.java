/*
 * Stand-in for the crash-reporting SDK's entry point, which no registry serves. It is inert: it
 * builds the SDK object through the builder h and starts nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static e with(Context context, n... kits) {
        return new h(context).a(kits).a();
    }
}
