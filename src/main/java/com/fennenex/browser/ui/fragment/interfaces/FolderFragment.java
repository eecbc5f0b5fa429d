/*
 * Contract for a folder screen: it reads and sets the parent folder and sets the child folder and
 * its text.
 */
package com.fennenex.browser.ui.fragment.interfaces;

import com.fennenex.browser.bookmarks.folder.Folder;

public interface FolderFragment
{
    /**
     *
     * @return parent folder
     */
    public Folder getParentFolder();

    public void setParentFolder(Folder folder);

    public void setChildFolder(Folder folder);

    public void setChildFolderText(String text);

}
