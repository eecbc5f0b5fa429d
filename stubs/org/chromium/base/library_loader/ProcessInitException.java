/*
 * Stand-in for Chromium's org.chromium.base.library_loader.ProcessInitException, written from the
 * app's call sites: thrown when the browser's native library cannot be loaded.
 */
package org.chromium.base.library_loader;

public class ProcessInitException extends Exception {
    public ProcessInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
