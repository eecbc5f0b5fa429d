/*
 * Stand-in for Chromium's org.chromium.ui.resources.dynamics.DynamicResourceLoader, written from the app's call sites: the app uses it only as a
 * type.
 */
package org.chromium.ui.resources.dynamics;

public class DynamicResourceLoader {
}
