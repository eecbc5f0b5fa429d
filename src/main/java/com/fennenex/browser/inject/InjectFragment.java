/*
 * Runtime-retained annotation placed on fields, carrying one required string value that reflection
 * can read.
 */
package com.fennenex.browser.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectFragment {
  String value();
}
