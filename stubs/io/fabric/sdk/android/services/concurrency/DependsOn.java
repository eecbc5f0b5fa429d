/*
 * Stand-in for the crash-reporting SDK's kit dependency annotation.
 */
package io.fabric.sdk.android.services.concurrency;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DependsOn {
    Class[] a();
}
