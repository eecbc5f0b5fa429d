/*
 * Base for popup row click handlers: holds the MenuClick that subclasses delegate clicks and
 * clickability to.
 */
package com.fennenex.browser.popupmenu;

import com.fennenex.browser.popupmenu.menurows.MenuClick;

public abstract class PopupBaseClick {
    protected MenuClick menuClick;

    protected PopupBaseClick(MenuClick menuClick){
        this.menuClick=menuClick;
    }

    public abstract void menuClicked();

    public abstract boolean isClickable();
}
