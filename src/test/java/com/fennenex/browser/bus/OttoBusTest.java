/*
 * Tests OttoBus's delivery rules with small receivers. Events extending AbstractEvent wait on the
 * main looper until it is idled, while events extending ImmediateEvent are delivered during post.
 * A handler gets only the exact class named in its ReceivesEvent annotation. The bus is one shared
 * instance, so every receiver is unregistered after each test, and registering the same receiver
 * twice throws.
 */
package com.fennenex.browser.bus;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OttoBusTest {

    public static class Base extends AbstractEvent {
    }

    public static class Sub extends Base {
    }

    public static class Now extends ImmediateEvent {
    }

    public static class Receiver implements EventReceiver {
        final List<Object> received = new ArrayList<>();
        /**
         * Stays -1 until onRegisteredToBus reports how many handler methods the bus mapped.
         */
        int mapped = -1;

        @Override
        public void onRegisteredToBus(int numberOfMethodsMapped) {
            mapped = numberOfMethodsMapped;
        }

        @ReceivesEvent(Base.class)
        public void onBase(Base event) {
            received.add(event);
        }

        @ReceivesEvent(Now.class)
        public void onNow(Now event) {
            received.add(event);
        }
    }

    public static class Failing implements EventReceiver {
        @Override
        public void onRegisteredToBus(int numberOfMethodsMapped) {
        }

        @ReceivesEvent(Base.class)
        public void onBase(Base event) {
            throw new IllegalStateException("handler failed");
        }
    }

    /** Leaves the bus when it hears the event. */
    public static class Leaving implements EventReceiver {
        int heard;

        @Override
        public void onRegisteredToBus(int numberOfMethodsMapped) {
        }

        @ReceivesEvent(Now.class)
        public void onNow(Now event) {
            heard++;
            // Unregistering from inside the handler changes the bus's receivers while it is still
            // delivering this same event.
            OttoBus.getInstance().unregister(this);
        }
    }

    private final Receiver receiver = new Receiver();
    private final Failing failing = new Failing();
    private final Leaving first = new Leaving();
    private final Leaving second = new Leaving();

    /**
     * All four are unregistered although each test registers only some of them, so unregistering a
     * receiver that is not registered must not throw.
     */
    @After
    public void unregister() {
        OttoBus.getInstance().unregister(receiver);
        OttoBus.getInstance().unregister(failing);
        OttoBus.getInstance().unregister(first);
        OttoBus.getInstance().unregister(second);
    }

    @Test
    public void deferredEventsWaitForTheMainLooperAndMatchTheExactClass() {
        OttoBus.getInstance().register(receiver);
        // Receiver has two annotated methods, onBase and onNow.
        assertEquals(2, receiver.mapped);
        Base base = new Base();
        OttoBus.getInstance().post(base);
        // A Sub is posted too but never arrives, because the handler is keyed on Base alone.
        OttoBus.getInstance().post(new Sub());
        // Nothing has been delivered before the looper runs.
        assertEquals(0, receiver.received.size());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(base), receiver.received);
    }

    @Test
    public void immediateEventsArriveAtOnce() {
        OttoBus.getInstance().register(receiver);
        Now now = new Now();
        OttoBus.getInstance().post(now);
        assertEquals(List.of(now), receiver.received);
    }

    @Test
    public void aFailingHandlerIsHandedOnAndOthersStillReceive() {
        OttoBus.getInstance().register(failing);
        OttoBus.getInstance().register(receiver);
        OttoBus.getInstance().post(new Base());
        ShadowLooper.idleMainLooper();
        // The failing handler's exception neither stops the looper nor keeps receiver from getting
        // its one Base.
        assertEquals(1, receiver.received.size());
    }

    @Test
    public void receiversLeavingDuringDeliveryEachGetTheEvent() {
        OttoBus.getInstance().register(first);
        OttoBus.getInstance().register(second);
        OttoBus.getInstance().post(new Now());
        assertEquals(1, first.heard);
        // Both got the event, so the first receiver leaving during delivery did not make the bus
        // skip the second.
        assertEquals(1, second.heard);
    }

    @Test(expected = java.security.InvalidParameterException.class)
    public void registeringTwiceIsRefused() {
        OttoBus.getInstance().register(receiver);
        // The second register throws the InvalidParameterException that the annotation expects.
        OttoBus.getInstance().register(receiver);
    }
}
