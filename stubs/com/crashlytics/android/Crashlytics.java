/*
 * Stand-in for the crash-reporting kit, which no registry serves. It is inert.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.n;

public class Crashlytics extends n {

    @Override
    public String a() {
        return "stand-in";
    }

    @Override
    protected Object d() {
        return null;
    }

    @Override
    public String b() {
        return "com.crashlytics.sdk.android:crashlytics";
    }
}
