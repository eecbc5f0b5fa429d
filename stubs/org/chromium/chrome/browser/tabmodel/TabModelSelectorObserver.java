/*
 * Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelSelectorObserver: hears of
 * changes to a TabModelSelector (the current model, or a tab added, selected or closed).
 */
package org.chromium.chrome.browser.tabmodel;

public interface TabModelSelectorObserver {
    void onChange();
}
