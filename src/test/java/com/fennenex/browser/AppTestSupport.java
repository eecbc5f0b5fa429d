package com.fennenex.browser;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Test help shared by the screen and manager tests. The app's lazy singletons outlive
 * Robolectric's per-test application (and keep its database files), so tests drop them first.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Drops each class's static instance of itself, so the next getInstance builds a new one. */
    public static void freshSingletons(Class<?>... classes) throws IllegalAccessException {
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /**
     * Waits up to 5 s for work off the main thread (NtentThreadPool, page loads), running what it
     * posts to the main looper.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        if (!condition.call()) {
            throw new AssertionError("timed out waiting");
        }
    }

    /** Runs the main looper, animations included. */
    public static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Turns the phone to landscape; the manifest's configChanges keep the activity and tell it. */
    public static void turn(Activity activity) {
        RuntimeEnvironment.setQualifiers("+land");
        activity.onConfigurationChanged(activity.getResources().getConfiguration());
    }

    /** Reads a private field, for state the Chromium stand-in keeps without a getter. */
    public static Object field(Object target, String name) throws ReflectiveOperationException {
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target instanceof Class ? null : target);
    }
}
