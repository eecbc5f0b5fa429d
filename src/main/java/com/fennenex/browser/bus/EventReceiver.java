package com.fennenex.browser.bus;

/**
 * If you want to register/unregister an object with the OttoBus then that
 * object needs to implement {@link EventReceiver}
 */
public interface EventReceiver {

    /**
     * Notifies the {@link EventReceiver} whether or not any methods were
     * successfully mapped to the {@link ReceivesEvent} annotation.
     *
     * @param numberOfMethodsMapped number of methods annotated with {@link ReceivesEvent}
     */
    void onRegisteredToBus(int numberOfMethodsMapped);

}
