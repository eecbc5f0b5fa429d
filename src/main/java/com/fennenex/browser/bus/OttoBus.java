package com.fennenex.browser.bus;

import android.os.Handler;
import android.os.Looper;

import com.a.a.a_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reflection-based event bus. Receivers are keyed by identity in a HashMap, and dispatch goes to
 * every annotated method whose declared event class matches exactly.
 */
public class OttoBus {

    private static OttoBus instance;

    private Handler handler = new Handler(Looper.getMainLooper());  // force ui thread
    private Map<EventReceiver, EventReceiverDelegate> delegateMap;

    private OttoBus() {
        delegateMap = new HashMap<>();
    }

    /**
     * Lazy singleton without synchronization; callers are expected to use it from one thread.
     */
    public static OttoBus getInstance() {
        if (instance == null) {
            instance = new OttoBus();
        }

        return instance;
    }

    /**
     * Register's the receiver object.
     *
     * @param receiver the object to register
     */
    public void register(EventReceiver receiver) {
        // Registering the same receiver twice throws. Unregistering an unknown receiver is a
        // no-op.
        if (delegateMap.containsKey(receiver)) {
            throw new InvalidParameterException(String.format("%s has already been registered, unregister before trying again.", receiver.toString()));
        }

        EventReceiverDelegate delegate = new EventReceiverDelegate(receiver);
        delegateMap.put(receiver, delegate);
    }

    /**
     * Unregister's the receiver object.
     *
     * @param receiver the object to unregister
     */
    public void unregister(EventReceiver receiver) {
        delegateMap.remove(receiver);
    }

    /**
     * Post's AbstractEvent to all methods with the {@link ReceivesEvent} set to
     * the Class of that event.
     *
     * @param event the event to deliver
     */
    public void post(final AbstractEvent event) {
        // Deferred events run on the main looper even when posted from a background thread.
        // Immediate events run on the caller's thread.
        if(!event.isImmediate()){
            handler.post(new Runnable() {
                public void run() {
                    processEvent(event);
                }
            });
        } else {
            processEvent(event);
        }
    }

    /**
     * Iterates a copy of the receivers, so a handler may register or unregister receivers while
     * it runs; one unregistered before its turn gets no event.
     */
    final void processEvent (AbstractEvent event) {
        List<EventReceiver> receivers = new ArrayList<>(delegateMap.keySet());
        for (EventReceiver receiver : receivers) {
            EventReceiverDelegate delegate = delegateMap.get(receiver);
            if (delegate == null) continue;
            try {
                delegate.onEvent(new EventWrapper(event));
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class EventReceiverDelegate {

        private EventReceiver eventReceiver;
        private ArrayList<Method> registeredMethods = new ArrayList<Method>();

        EventReceiverDelegate(EventReceiver eventReceiver) {
            this.eventReceiver = eventReceiver;

            // getMethods only sees public methods, including inherited ones, so non-public
            // annotated handlers are never called.
            for (Method method : eventReceiver.getClass().getMethods()) {
                if (method.isAnnotationPresent(ReceivesEvent.class)) {
                    registeredMethods.add(method);
                }
            }

            // Called before the delegate is put into the map, so the receiver learns the handler
            // count during register.
            eventReceiver.onRegisteredToBus(registeredMethods.size());
        }

        public final void onEvent(EventWrapper eventWrapper) throws IllegalAccessException, InvocationTargetException {
            AbstractEvent busEvent = eventWrapper.getAbstractEvent();
            for (Method m : registeredMethods) {
                // Matching uses exact class equality; a subclass event does not reach handlers
                // declared for its superclass.
                if (m.getAnnotation(ReceivesEvent.class).value().equals(busEvent.getClass())) {
                    Class<?>[] args = m.getParameterTypes();
                    // The event goes in the first parameter and any further parameters receive
                    // null. Handler exceptions, with or without parameters, are handed to a_2.a
                    // rather than propagated.
                    if (args.length > 0) {
                        Object[] objects = new Object[args.length];
                        objects[0] = busEvent;
                        for (int i = 1; i < args.length; i++) {
                            objects[i] = null;
                        }
                        try {
                            m.invoke(eventReceiver, objects);
                        } catch (InvocationTargetException e) {
                            a_2.a(e);
                        }
                    } else {
                        try {
                            m.invoke(eventReceiver, null);
                        } catch (InvocationTargetException e) {
                            a_2.a(e);
                        }
                    }
                }
            }
        }

    }

    static final class EventWrapper {

        private AbstractEvent abstractEvent;

        EventWrapper(AbstractEvent abstractEvent) {
            this.abstractEvent = abstractEvent;
        }

        public final AbstractEvent getAbstractEvent() {
            return abstractEvent;
        }

    }

}
