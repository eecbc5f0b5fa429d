/*
 * Checks that clearHandlerCallbacks removes work already posted to a fragment's handler.
 * TwoButtonFragment serves as a concrete subclass and is used without being attached to an
 * activity.
 */
package com.fennenex.browser.ui.fragment;

import static com.fennenex.browser.AppTestSupport.idle;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The base of the app's fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class AbstractFragmentTest {

    @Test
    public void clearHandlerCallbacksDropsPendingWork() {
        AbstractFragment fragment = new TwoButtonFragment();
        final boolean[] ran = new boolean[1];
        // A one-element array lets the lambda set the flag, since a lambda can only capture
        // effectively final locals.
        fragment.handler.postDelayed(() -> ran[0] = true, 100);

        fragment.clearHandlerCallbacks();
        idle();
        assertFalse(ran[0]);
    }
}
