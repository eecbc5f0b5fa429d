/*
 * Keeps bookmark folders as a parent-child tree in a SQLite database of their own. Each row holds
 * a name, a parent id and a tree level. On first creation the table gets a root row. Every
 * synchronized operation opens the database, runs one query or write and closes it again. Rows
 * become Folder objects through getFolderFromCursor, which gives the root a localized name and
 * loads each folder's bookmarks synchronously through BookmarkManager.
 */
package com.fennenex.browser.bookmarks.folder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fennenex.browser.R;
import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;

import java.util.ArrayList;

/**
 * Folders are stored in separate table which has parent-child relationship.
 * This class handles all CRUD operations for this table.
 *
 */
class FolderDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "NtentDbFolder";
    private static final String FOLDER_TABLE = "Folder_Table";
    private static final String KEY_FOLDER_ID = "folder_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_PARENT_ID = "parent_id";
    private static final String KEY_FOLDER_TREE_LEVEL = "tree_level";
    private static final String BOOKMARK_FOLDER_TABLE_CREATE =
            "CREATE TABLE " + FOLDER_TABLE + "( "
                    + KEY_FOLDER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + KEY_NAME + " TEXT NOT NULL,"
                    + KEY_PARENT_ID + " INTEGER NOT NULL,"
                    + KEY_FOLDER_TREE_LEVEL + " INTEGER NOT NULL);";
    private static final int DATABASE_VERSION = 1;
    /**
     * The root row is the first insert into a fresh AUTOINCREMENT table, so it receives id 1;
     * getRootFolderId returns this constant without querying.
     */
    private static final int ROOT_FOLDER_ID = 1;
    private static final int ROOT_PARENT_ID = 0;
    private static final int ROOT_FOLDER_TREE_LEVEL = 0;
    private static String[] COLUMNS =
            {
                    KEY_FOLDER_ID, KEY_NAME, KEY_PARENT_ID, KEY_FOLDER_TREE_LEVEL
            };

    private SQLiteDatabase db;
    private Context context;

    FolderDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;

        // Opening the writable database here makes the first run call onCreate, which creates the
        // table and the root row.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(BOOKMARK_FOLDER_TABLE_CREATE);

        addRootFolder(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every folder and starts again with only a fresh root.
        db.execSQL("DROP TABLE IF EXISTS " + FOLDER_TABLE);
        onCreate(db);
    }

    private synchronized void addRootFolder(SQLiteDatabase db) {
        // The root is stored with an empty name; getFolderFromCursor substitutes a string resource
        // when reading it.
        ContentValues values = contentValuesPut("", ROOT_PARENT_ID, ROOT_FOLDER_TREE_LEVEL);
        db.insert(FOLDER_TABLE, null, values);
    }

    int getRootFolderId() {
        return ROOT_FOLDER_ID;
    }

    synchronized Folder addFolder(String name, int parentId, int treeLevel) {

        ContentValues values = contentValuesPut(name, parentId, treeLevel);
        openDb();
        // SQLiteDatabase.insert returns -1 on failure, in which case null is returned.
        long id = db.insert(FOLDER_TABLE, null, values);
        Folder folder = null;
        if (id >= 0) {
            // The nested call closes the database itself, so closeDb below finds it already closed
            // and does nothing.
            folder = getFolderFromFolderId(id);
        }
        closeDb();
        return folder;
    }

    synchronized Folder getFolderFromFolderId(long folderId) {
        openDb();
        Folder folder = null;
        Cursor cursor = queryDb(KEY_FOLDER_ID + " = ?", new String[]{String.valueOf(folderId)});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                folder = getFolderFromCursor(cursor);
            }
        }
        cursor.close();
        closeDb();
        return folder;
    }

    /**
     * Returns only the first child row in the query's unspecified order, or null when the parent
     * has no children.
     */
    synchronized Folder getChildFolder(int parentId) {
        openDb();
        Folder folder = null;
        Cursor cursor = queryDb(KEY_PARENT_ID + " = ?", new String[]{String.valueOf(parentId)});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                folder = getFolderFromCursor(cursor);
            }
        }
        cursor.close();
        closeDb();
        return folder;
    }

    /**
     * Returns direct children only, one level down; the list is empty when there are none.
     */
    synchronized ArrayList getChildrenFolders(int parentId) {
        ArrayList folderList = new ArrayList<>();

        openDb();
        Cursor cursor = queryDb(KEY_PARENT_ID + " = ?", new String[]{String.valueOf(parentId)});

        if (cursor.moveToFirst()) {
            do {
                Folder folder = getFolderFromCursor(cursor);
                folderList.add(folder);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        closeDb();
        return folderList;
    }

    synchronized ArrayList getAllFolders(String orderBy) {
        ArrayList folderList = new ArrayList<>();

        openDb();

        // The suffix is appended with no separator, so the caller must supply the leading space: "
        // DESC" gives "folder_id DESC", while "DESC" alone gives "folder_idDESC".
        String orderByColumn = KEY_FOLDER_ID + orderBy;

        Cursor cursor =
                db.query(
                        FOLDER_TABLE,
                        COLUMNS,
                        null,
                        null,
                        null,
                        null,
                        orderByColumn);

        if (cursor.moveToFirst()) {
            do {
                Folder folder = getFolderFromCursor(cursor);
                folderList.add(folder);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        closeDb();
        return folderList;
    }

    synchronized void updateFolder(int folderId, String name, int parentId, int treeLevel) {
        openDb();

        ContentValues values = contentValuesPut(name, parentId, treeLevel);
        // Name, parent and level are rewritten together; when no row has this id, nothing changes.
        db.update(FOLDER_TABLE, values, KEY_FOLDER_ID + " = ? ",
                new String[]{String.valueOf(folderId)});
        closeDb();
    }

    synchronized void deleteFolder(Folder folder) {
        openDb();
        // Removes only this folder's row; its child folders and its bookmarks are not touched
        // here.
        db.delete(FOLDER_TABLE, KEY_FOLDER_ID + " = ? ",
                new String[]{String.valueOf(folder.getFolderId())});
        closeDb();
    }

    private Cursor queryDb(String selection, String[] selectionArgs) {
        return db.query(FOLDER_TABLE,
                COLUMNS,
                selection,
                selectionArgs,
                null,
                null,
                null,
                null);
    }

    private ContentValues contentValuesPut(String name, int parentId, int treeLevel) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);
        values.put(KEY_PARENT_ID, parentId);
        values.put(KEY_FOLDER_TREE_LEVEL, treeLevel);
        return values;
    }

    private Folder getFolderFromCursor(Cursor cursor) {
        int folderId = cursor.getInt(cursor.getColumnIndex(KEY_FOLDER_ID));
        String name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
        int parentId = cursor.getInt(cursor.getColumnIndex(KEY_PARENT_ID));
        int treeLevel = cursor.getInt(cursor.getColumnIndex(KEY_FOLDER_TREE_LEVEL));

        // The root's empty stored name is replaced by the localized resource string.
        if (folderId == ROOT_FOLDER_ID) {
            name = context.getString(R.string.ntent_bookmark_folder_root_name);
        }

        // Bookmarks are read synchronously on the current thread, so building N folders runs N
        // extra bookmark queries.
        return new Folder(name,
                BookmarkManager.getInstance(context).getBookmarksFromFolderId(folderId),
                folderId,
                parentId,
                treeLevel);
    }

    private void openDb() {
        // Reopens after an earlier closeDb, since every operation closes the database when it
        // finishes.
        if (db == null || !db.isOpen()) {
            db = getWritableDatabase();
        }
    }

    private void closeDb() {
        // The isOpen check makes a second close harmless, as happens when addFolder calls
        // getFolderFromFolderId.
        if (db.isOpen()) {
            db.close();
        }
    }
}
