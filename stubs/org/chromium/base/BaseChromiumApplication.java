/*
 * Stand-in for Chromium's org.chromium.base.BaseChromiumApplication, written from the app's call
 * sites: an Application that keeps the window focus listeners registered with it.
 */
package org.chromium.base;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class BaseChromiumApplication extends Application {

    /** Told when a window of this application gains or loses focus. */
    public interface WindowFocusChangedListener {
    }

    private final List<WindowFocusChangedListener> mWindowFocusListeners =
            new ArrayList<WindowFocusChangedListener>();

    public void registerWindowFocusChangedListener(WindowFocusChangedListener listener) {
        mWindowFocusListeners.add(listener);
    }

    public void unregisterWindowFocusChangedListener(WindowFocusChangedListener listener) {
        mWindowFocusListeners.remove(listener);
    }
}
