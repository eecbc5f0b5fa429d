/*
 * Runtime-retained annotation placed on types, carrying one required string value that reflection
 * can read.
 */
package com.fennenex.browser.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentView {
  String value();
}
