/*
 * Stand-in for Chromium's org.chromium.ui.base.WindowAndroid, written from the app's call sites: the app uses it only as a
 * type.
 */
package org.chromium.ui.base;

public class WindowAndroid {
}
