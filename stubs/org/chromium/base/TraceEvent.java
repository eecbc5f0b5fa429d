/*
 * Stand-in for Chromium's org.chromium.base.TraceEvent, written from the app's call sites: there is
 * no tracing here, so the switches are only kept.
 */
package org.chromium.base;

public class TraceEvent {
    private static boolean sATraceEnabled;
    private static boolean sEnabled;

    public static void setATraceEnabled(boolean enabled) {
        sATraceEnabled = enabled;
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }
}
