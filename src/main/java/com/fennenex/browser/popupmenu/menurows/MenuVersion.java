/*
 * Display-only row: it is not clickable, clicks do nothing, and its title is VersionUtils' version
 * string rather than a resource.
 */
package com.fennenex.browser.popupmenu.menurows;

import android.view.View;

import com.fennenex.browser.utils.VersionUtils;

public class MenuVersion implements MenuClick {
    @Override
    public void clicked(View v) {
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public String getRuntimeTitle() {
        return VersionUtils.getVersion();
    }
}
