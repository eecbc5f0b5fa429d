/*
 * Runtime-retained field annotation whose string names an id resource; Injector resolves that name
 * and assigns the matching view.
 */
package com.fennenex.browser.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectView {
  String value();
}
