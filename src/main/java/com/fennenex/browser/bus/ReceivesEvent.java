package com.fennenex.browser.bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Methods in {@link EventReceiver} who are annotated with this will receive
 * AbstractEvents set in the annotation if that same event is posted via
 * OttoBus.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReceivesEvent {
    Class value();
}
