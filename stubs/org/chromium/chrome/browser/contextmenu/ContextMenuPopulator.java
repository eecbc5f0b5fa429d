/*
 * Stand-in for Chromium's org.chromium.chrome.browser.contextmenu.ContextMenuPopulator, written
 * from the app's call sites: decides the context menu of a page.
 */
package org.chromium.chrome.browser.contextmenu;

import android.content.Context;
import android.view.ContextMenu;

public interface ContextMenuPopulator {
    boolean shouldShowContextMenu(ContextMenuParams params);

    void buildContextMenu(ContextMenu menu, Context context, ContextMenuParams params);

    boolean onItemSelected(ContextMenuHelper helper, ContextMenuParams params, int itemId);
}
