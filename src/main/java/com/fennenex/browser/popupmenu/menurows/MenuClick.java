package com.fennenex.browser.popupmenu.menurows;

import android.view.View;

/**
 * Interface MenuClick
 * Interfaces for clicks on menu rows.
 *
 */
public interface MenuClick {

    /**
     * clicked click implementation method.
     *
     * @param view - Click component
     */
    public void clicked(View view);

    /**
     * False marks a row that only displays and takes no action.
     */
    public boolean isClickable();

    /**
     * A non-null value replaces the resource title when entries are built.
     */
    public String getRuntimeTitle();
}
