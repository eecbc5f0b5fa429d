/*
 * Stand-in for Chromium's org.chromium.ui.resources.ResourceManager, written from the app's call sites: the app uses it only as a
 * type.
 */
package org.chromium.ui.resources;

public class ResourceManager {
}
