/*
 * Contract for a bookmark editing screen: it exposes and changes the selected folder and fills the
 * name and URL text fields.
 */
package com.fennenex.browser.ui.fragment.interfaces;

import com.fennenex.browser.bookmarks.folder.Folder;

public interface BookmarkFragment
{
    /**
     *
     * @return the current selected folder
     */
    public Folder getCurrentFolder();

    public void setCurrentFolder(Folder folder);

    public void setNameEditText(String text);

    public void setUrlEditText(String text);

}
