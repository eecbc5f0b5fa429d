/*
 * Stand-in for the crash-reporting SDK's initialisation callback (obfuscated name kept); k.a does
 * nothing.
 */
package io.fabric.sdk.android;

public interface k {
    k a = new k() {
        @Override
        public void a() {
        }

        @Override
        public void a(Exception exception) {
        }
    };

    void a();

    void a(Exception exception);
}
