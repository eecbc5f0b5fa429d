/*
 * Threshold logger over android.util.Log. Each method checks a(priority) before writing, so a
 * message whose priority is below the stored threshold is dropped.
 */
package io.fabric.sdk.android;

import android.util.Log;

/**
 * Priorities are android.util.Log levels; the default threshold Log.INFO lets info and above
 * through.
 */
public class q {
    private int a = Log.INFO;

    /**
     * Example: with the default threshold, a(Log.WARN) is true and a(Log.DEBUG) is false, because
     * Android priorities rise from VERBOSE up to ASSERT.
     */
    public boolean a(int priority) {
        return this.a <= priority;
    }

    public void a(String tag, String msg, Throwable throwable) {
        if (a(Log.DEBUG)) {
            Log.d(tag, msg, throwable);
        }
    }

    public void d(String tag, String msg, Throwable throwable) {
        if (a(Log.VERBOSE)) {
            Log.v(tag, msg, null);
        }
    }

    public void e(String tag, String msg, Throwable throwable) {
        if (a(Log.INFO)) {
            Log.i(tag, msg, null);
        }
    }

    public void b(String tag, String msg, Throwable throwable) {
        if (a(Log.WARN)) {
            Log.w(tag, msg, throwable);
        }
    }

    public void c(String tag, String msg, Throwable throwable) {
        if (a(Log.ERROR)) {
            Log.e(tag, msg, throwable);
        }
    }

    /**
     * Each two-argument form calls a three-argument form with no throwable: a goes to debug, b to
     * verbose, c to info, d to warn and e to error. The letters do not match between the two sets.
     */
    public void a(String tag, String msg) {
        a(tag, msg, null);
    }

    public void b(String tag, String msg) {
        d(tag, msg, null);
    }

    public void c(String tag, String msg) {
        e(tag, msg, null);
    }

    public void d(String tag, String msg) {
        b(tag, msg, null);
    }

    public void e(String tag, String msg) {
        c(tag, msg, null);
    }

    /**
     * Forwards to the four-argument form, so the same threshold check applies.
     */
    public void a(int priority, String tag, String msg) {
        a(priority, tag, msg, false);
    }

    public void a(int priority, String tag, String msg, boolean flag) {
        if (a(priority)) {
            Log.println(priority, tag, msg);
        }
    }
}
