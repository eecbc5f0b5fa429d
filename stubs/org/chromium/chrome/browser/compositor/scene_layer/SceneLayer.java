/*
 * Stand-in for Chromium's org.chromium.chrome.browser.compositor.scene_layer.SceneLayer, written from the app's call sites: the app uses it only as a
 * type.
 */
package org.chromium.chrome.browser.compositor.scene_layer;

public class SceneLayer {
}
