/*
 * Adapts a MenuClick to PopupBaseClick for a popup row.
 */
package com.fennenex.browser.popupmenu;

import android.view.View;

import com.fennenex.browser.popupmenu.menurows.MenuClick;
import com.fennenex.browser.ui.view.PopupMenuHolder;

public class PopupBaseImpl extends PopupBaseClick {

    private PopupMenuHolder holder;

    private View view;

    public PopupBaseImpl(MenuClick menuClick) {
        super(menuClick);
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setPopupMenuHolder(PopupMenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public void menuClicked() {
        // The handler gets whatever view was stored via setView, which may still be null if it was
        // never set.
        menuClick.clicked(view);
        // Dismissal comes after the handler runs; setPopupMenuHolder must have been called first,
        // since the holder is dereferenced here.
        holder.dismiss();
    }

    @Override
    public boolean isClickable() {
        return menuClick.isClickable();
    }
}
