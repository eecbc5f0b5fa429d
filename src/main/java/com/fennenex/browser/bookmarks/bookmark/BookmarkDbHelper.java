package com.fennenex.browser.bookmarks.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * This class will be used as a database helper class to store the bookmarks created by the user in the application.
 */

class BookmarkDbHelper extends SQLiteOpenHelper {

    //Database and table name, and version
    private static final String DATABASE_NAME = "NtentDbBookmark";
    /**
     * The table and column names are built into raw SQL strings, so renaming one means changing
     * them all together.
     */
    private static final String BOOKMARK_TABLE = "Bookmark_Table";
    /**
     * A change of version runs onUpgrade, which drops the table, so every stored bookmark is lost.
     */
    private static final int DATABASE_VERSION = 2;

    //field names in Bookmark table
    private static final String KEY_ID = "id";
    private static final String KEY_URL = "url";
    private static final String KEY_NAME = "name";
    private static final String KEY_FOLDER_ID = "folder_id";

    //Columns of Bookmark table
    private static String[] COLUMNS = {KEY_ID, KEY_URL, KEY_NAME, KEY_FOLDER_ID};

    //create command for table
    private static final String BOOKMARK_TABLE_CREATE =
            "CREATE TABLE " + BOOKMARK_TABLE + "( " +
                    KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    KEY_URL  + " TEXT NOT NULL," +
                    KEY_NAME + " TEXT NOT NULL," +
                    KEY_FOLDER_ID + " INTEGER NOT NULL);";

    private SQLiteDatabase db;

    BookmarkDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opens the database at once, so building this helper may create or upgrade the file on
        // the calling thread.
        db = this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(BOOKMARK_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // An upgrade from any older version drops the table and builds a fresh one; no rows are
        // carried over.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + BOOKMARK_TABLE);
        onCreate(sqLiteDatabase);
    }

    /**
     * this method will be used to add the given url to the bookmark table in the database of the browser for the given folder id.
     *
     * @param url - The url to be added in the bookmark table.
     * @param name - the name or title of the url that is to be added to the bookmark.
     * @param folderId - the id of the folder or if the bookmark is added to view.
     *
     * @return returns the bookmark instance of the url that is added to the database.
     */
    synchronized Bookmark addBookmark(String url, String name, int folderId) {
        //create ContentValues to insert new values to the table
        ContentValues values = contentValuesPut(url, name, folderId);

        //open database
        openDb();

        // insert returns -1 on failure, for example when url or name is null and breaks a NOT NULL
        // column; in that case the method returns null.
        long id = db.insert(BOOKMARK_TABLE, null, values);
        Bookmark bookmark;
        if (id >= 0) {
            // This call closes the database itself when a row is found, so the closeDb() after it
            // finds the database already closed.
            bookmark = getBookmarkFromBookmarkId(id);
        } else {
            bookmark = null;
        }

        // close database transaction
        closeDb();
        return bookmark;
    }

    /**
     * gets the bookmark from the database using bookmark id.
     *
     * @param id - the id of the bookmark that is to be queried from the database.
     *
     * @return returns the bookmark instance with id as parameter.
     */
    public synchronized Bookmark getBookmarkFromBookmarkId(long id) {

        // parameter
        String[] selectionArgs = {String.valueOf(id)};
        Bookmark bookmark;

        // open database
        openDb();

        Cursor cursor = queryDb(KEY_ID + " = ?", selectionArgs);

        // When no row matches, the cursor is closed but the database stays open; callers get
        // null.
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();

            bookmark = getBookmarkFromCursor(cursor);
            // close cursor
            cursor.close();

            // close database transaction
            closeDb();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            bookmark = null;
        }

        return bookmark;
    }

    /**
     * This method gets the bookmark instance of the url that is queried from the database.
     * @param url - the url to be queried from the bookmark table and get the bookmark instance.
     *
     * @return returns the bookmark instance of the queried url.
     */
    synchronized Bookmark getBookmarkFromUrl(String url) {

        // parameter
        String[] selectionArgs = {url};
        Bookmark bookmark;

        // open database
        openDb();

        // Urls are not unique in the table, so when several rows hold the same url, only the first
        // row the query returns is used.
        Cursor cursor = queryDb(KEY_URL + " = ?", selectionArgs);

        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();

            bookmark = getBookmarkFromCursor(cursor);
        } else {
            // A null cursor would throw here; with no match, the database is left open.
            cursor.close();
            return null;
        }

        // close cursor
        cursor.close();

        // close database transaction
        closeDb();

        return bookmark;
    }


    /**
     * this method gets the whole list of bookmarks from the Bookmark table for the folder that has given folderId.
     *
     * @param folderId - folderid of the folder whose bookmarks are to be retrieved.
     * @return returns the arraylist of Bookmarks for the folderId.
     */
    synchronized ArrayList getBookmarksFromFolderId(int folderId) {
        ArrayList<Bookmark> bookmarks = new ArrayList<>();

        // parameters
        String[] selectionArgs = {String.valueOf(folderId)};

        // open database
        openDb();

        // A folder id that matches nothing gives an empty list, not null.
        Cursor cursor = queryDb(KEY_FOLDER_ID + " = ?", selectionArgs);

        if (cursor.moveToFirst()) {
            do {
                bookmarks.add(getBookmarkFromCursor(cursor));
            } while (cursor.moveToNext());
        }

        // close database cursor
        cursor.close();
        // close database transaction
        closeDb();

        return bookmarks;
    }

    /**
     * get all the bookmarks from the Bookmark table.
     *
     * @return returns the arraylist of all the bookmarks stored in the Bookmark table.
     */
    synchronized ArrayList getAllBookmarks() {
        ArrayList<Bookmark> bookmarks = new ArrayList<>();

        // open database
        openDb();

        // Selects every column with SELECT *, unlike queryDb; rows are read by column name, so the
        // order of the columns does not matter.
        Cursor cursor = db.rawQuery("SELECT * FROM " + BOOKMARK_TABLE, null);

        if (cursor.moveToFirst()) {
            do {
                bookmarks.add(getBookmarkFromCursor(cursor));
            } while (cursor.moveToNext());
        }

        cursor.close();

        // close database transaction
        closeDb();

        return bookmarks;
    }

    /**
     * This method updates the given bookmark instance with the new url, name or title of the bookmark and the folderId of the folder to which it is to be added.
     *
     * @param bookmark - The bookmark to be updated in Bookmark table
     * @param url - the new url that is to be entered in the url field of the given bookmark.
     * @param name - the new title or the name that is to be entered in the name field of the Bookmark table.
     * @param folderId - the id of the new folder id to which this bookmark is to be added to.
     *
     * @return returns the new bookmark instance with updated url, title or name and also the folder id.
     */
    synchronized Bookmark updateBookmark(Bookmark bookmark, String url, String name, int folderId) {

        // create ContentValues to add key/value pairs
        ContentValues values = contentValuesPut(url, name, folderId);

        // open database
        openDb();

        // The number of rows changed is ignored; if no row has the id, the lookup after it returns
        // null.
        db.update(BOOKMARK_TABLE, // table
                values, // column/value
                KEY_ID + " = ? ", // selections
                new String[] { String.valueOf(bookmark.getBookmarkId()) }); // selection args


        // get bookmark
        bookmark = getBookmarkFromBookmarkId(bookmark.getBookmarkId());

        // close database transaction
        closeDb();

        return bookmark;
    }
    /**
     * This method will delete the bookmarks from the Bookmark table for the given particular folder id.
     *
     * @param folderId - the folder id of the folder for which we want to remove all the bookmarks from the Bookmark table.
     */
    synchronized void deleteBookmarksFromFolderId(int folderId) {

        // open database
        openDb();

        // Removes only bookmark rows; nothing else that is tied to the folder is touched here.
        db.delete(BOOKMARK_TABLE , // from table
                KEY_FOLDER_ID + " = ? ", // selection
                new String[]{String.valueOf(folderId)}); // selection args

        // close database transaction
        closeDb();
    }

    /**
     * This method deletes the given bookmark from the Bookmark table.
     *
     * @param bookmark - the bookmark that is to be deleted from the table.
     */
    synchronized void deleteBookmark(Bookmark bookmark) {
        // open database for writing
        openDb();

        db.delete(BOOKMARK_TABLE , // from table
                KEY_ID + " = ? ", // selection
                new String[] { String.valueOf(bookmark.getBookmarkId()) }); // selection args

        // close database transaction
        closeDb();
    }

    /**
     * This deletes all the bookmarks from the Bookmark table in the database.
     */
    synchronized void deleteAllBookmarks() {
        // open database for writing
        openDb();
        // A null where clause deletes every row, but the table and its autoincrement counter stay.
        db.delete(BOOKMARK_TABLE , // from table
                null, // selection
                null); // selection args

        // close database transaction
        closeDb();
    }

    /**
     * This gets the query cursor needed for the query.
     * @param selection - the selections needed for getting the bookmarks from the Bookmark table to have the columns.
     * @param selectionArgs - the selection arguments that is to be supplied.
     * @return the cursor over the matching rows of the Bookmark table.
     */
    private Cursor queryDb(String selection, String[] selectionArgs) {
        // COLUMNS fixes which columns are read, so getBookmarkFromCursor can find each of them by
        // name.
        return db.query(BOOKMARK_TABLE, // a. table
                COLUMNS, // b. column names
                selection, // c. selections
                selectionArgs, // d. selections args
                null, // e. group by
                null, // f. having
                null, // g. order by
                null); // h. limit
    }

    /**
     * this method initialiazes the ContentValues.
     * @param url - The url to be added to the bookmark table.
     * @param name - The title or the name of the bookmark or url to be added to the bookmark table.
     * @param folderId - The folder id to which this bookmark is to be added.
     * @return returns the contentvalues
     */
    private ContentValues contentValuesPut(String url, String name, int folderId) {
        // create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(KEY_URL, url);
        values.put(KEY_NAME, name);
        values.put(KEY_FOLDER_ID, folderId);

        return values;
    }

    /**
     * This method gets the bookmark instance from the cursor.
     * @param cursor - The cursor used to get the new bookmark instance from the Bookmark table.
     * @return the bookmark instance from the cursor.
     */
    private Bookmark getBookmarkFromCursor(Cursor cursor) {
        // getColumnIndex returns -1 for a column that is missing, so every column that is read
        // must be in COLUMNS or the query.
        return new Bookmark(cursor.getInt(cursor.getColumnIndex(KEY_ID)), cursor.getString(cursor.getColumnIndex(KEY_URL)), cursor.getString(cursor.getColumnIndex(KEY_NAME)), cursor.getInt(cursor.getColumnIndex(KEY_FOLDER_ID)));
    }

    /**
     * This method opens database
     */
    private void openDb() {
        // Every public method closes the database at its end, so each call reopens it here first.
        if (!db.isOpen()) {
            db = this.getWritableDatabase();
        }
    }

    /**
     * This method closes database
     */
    private void closeDb() {
        // Closing is shared by all callers of this helper, so while one method runs, another is
        // kept out by synchronized.
        if (db.isOpen()) {
            db.close();
        }
    }


}
