/*
 * Keeps a one-table SQLite store of tld strings, filled in bulk by bulkAddTlds and checked by
 * isTldInDb. Both methods are synchronized on the helper. Each reopens the shared db handle
 * through openDb if an earlier call closed it, and closes it again before returning. The table is
 * created the first time the database is opened.
 */
package com.fennenex.browser.search.url;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class UrlDbHelper extends SQLiteOpenHelper {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops the table and every stored
     * row.
     */
    private static final int DATABASE_VERSION = 1;
    static final String DATABASE_NAME = "NtentUrlDb";
    private static final String URL_TABLE = "Url_Table";
    private static final String KEY_ID = "id";
    private static final String KEY_TLD = "tld";
    private static String[] COLUMNS = {KEY_ID, KEY_TLD};
    /**
     * Opened in the constructor, closed at the end of each public call and reopened by openDb at
     * the start of the next one.
     */
    private SQLiteDatabase db;

    UrlDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening here runs onCreate right away when the database file does not exist yet.
        db = this.getWritableDatabase();
    }
    /**
     * The id auto-increments and nothing makes tld unique, so adding the same tld twice stores two
     * rows; isTldInDb only needs one of them.
     */
    private static final String URL_TABLE_CREATE =
            "CREATE TABLE " + URL_TABLE + "( " + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    KEY_TLD + " TEXT NOT NULL);";
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(URL_TABLE_CREATE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // After an upgrade the table is empty, so the tlds have to be added again through
        // bulkAddTlds.
        db.execSQL("DROP TABLE IF EXISTS " + URL_TABLE);
        onCreate(db);
    }

    /**
     * This method adds all of the tlds in the passed in list to the database in one transaction
     *
     * @param tldArrayList the list of tlds
     */
    synchronized void bulkAddTlds(final ArrayList<String> tldArrayList) {
        openDb();
        // One transaction for the whole list. SQLiteDatabase.insert returns -1 on a failed row
        // instead of throwing, so the other rows still commit.
        db.beginTransaction();
        for (final String s : tldArrayList) {
            db.insert(URL_TABLE, null, contentValuesPut(s));
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        closeDb();
    }

    synchronized boolean isTldInDb(final String tld) {
        boolean returnValue;
        String[] selectionArgs = {tld};
        openDb();
        Cursor cursor = queryDb("tld = ?", selectionArgs);
        // The "tld = ?" match compares exact text, so a tld matches only with the same case.
        returnValue = cursor != null && cursor.getCount() > 0;
        cursor.close();
        db.close();
        return returnValue;
    }

    private Cursor queryDb(final String selection, final String[] selectionArgs) {
        // The tld is bound to the ? placeholder rather than pasted into the SQL text.
        return db.query(URL_TABLE, COLUMNS, selection, selectionArgs, null, null,
                    null, null);
    }

    private ContentValues contentValuesPut (final String tld) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_TLD, tld);
        return contentValues;
    }

    private void openDb() {
        if (!db.isOpen()) {
            db = this.getWritableDatabase();
        }
    }

    private void closeDb() {
        if (db.isOpen()) {
            db.close();
        }
    }
}
