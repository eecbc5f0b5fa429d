/*
 * Stand-in for Chromium's org.chromium.base.annotations.JNINamespace, written from the app's call
 * sites: names the C++ namespace of a class's native half.
 */
package org.chromium.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface JNINamespace {
    String value();
}
