/*
 * Stand-in for the crash-reporting SDK's executor factory (obfuscated name kept): it starts no
 * thread.
 */
package io.fabric.sdk.android.services.concurrency;

public class v {

    public static v a() {
        return new v();
    }
}
