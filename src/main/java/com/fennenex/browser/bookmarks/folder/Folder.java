/*
 * Value object for one bookmark folder: its display name, its bookmark list, its own id, its
 * parent's id and its depth in the tree. FolderDbHelper builds one from each table row.
 */
package com.fennenex.browser.bookmarks.folder;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A bookmark folder with its bookmarks and its position in the folder tree.
 */
public class Folder implements Serializable {
    private String name;
    /**
     * Stored by reference as given and returned unchanged by getBookmarks.
     */
    private ArrayList bookmarks;
    private int folderId;
    /**
     * Zero for the root folder in FolderDbHelper's table.
     */
    private int parentId;
    /**
     * Depth in the folder tree, where the root is level 0.
     */
    private int folderTreeLevel;


    public Folder(String name, ArrayList bookmarks, int folderId, int parentId, int folderTreeLevel) {

        this.name = name;
        this.bookmarks = bookmarks;
        this.folderId = folderId;
        this.parentId = parentId;
        this.folderTreeLevel = folderTreeLevel;
    }

    public int getFolderId() {
        return folderId;
    }

    public ArrayList getBookmarks() {
        return bookmarks;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public int getFolderTreeLevel(){
        return folderTreeLevel;
    }
}
