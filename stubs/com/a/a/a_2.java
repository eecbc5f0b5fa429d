/*
 * Stand-in for the crash reporter's obfuscated helper that OttoBus hands a failing event handler's
 * exception to: it logs the exception and returns.
 */
package com.a.a;

import android.util.Log;

public final class a_2 {

    private a_2() {
    }

    public static void a(Throwable throwable) {
        Log.e("a_2", "Event handler failed", throwable);
    }
}
