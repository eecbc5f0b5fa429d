/*
 * Holds one popup row: the resolved display title, the row name from the menu JSON and the click
 * wrapper; values are set once and only read afterwards.
 */
package com.fennenex.browser.popupmenu;

public class PopupMenuEntry {
    private String title;
    private String name;
    private PopupBaseClick popupBaseClick;

    public PopupMenuEntry(String title, String name, PopupBaseClick popupBaseClick) {
        this.title = title;
        this.popupBaseClick = popupBaseClick;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public PopupBaseClick getPopupBaseClick() {
        return popupBaseClick;
    }

    public String getName() {
        return name;
    }

}
