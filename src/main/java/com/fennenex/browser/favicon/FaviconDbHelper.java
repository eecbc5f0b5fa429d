package com.fennenex.browser.favicon;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class FaviconDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "NtentDbFavicon";
    private static final String FAVICON_TABLE = "Favicon_Table";
    private static final int DATABASE_VERSION = 1;

    private static final String KEY_ID = "id";
    private static final String KEY_URL = "url";
    private static final String KEY_FAVICON = "favicon";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static String[] COLUMNS = {KEY_ID, KEY_URL, KEY_FAVICON, KEY_TIMESTAMP};

    private static final String FAVICON_TABLE_CREATE = "CREATE TABLE " + FAVICON_TABLE + "( " +
            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "url TEXT NOT NULL," +
            "favicon BLOB," +
            "timestamp INTEGER NOT NULL);";

    private SQLiteDatabase db;

    FaviconDbHelper(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening here runs onCreate on first use, so the table exists before any query.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(FAVICON_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version bump drops every cached favicon instead of migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + FAVICON_TABLE);
        onCreate(db);
    }

    /**
     * Store a new favicon in db
     */
    private synchronized void addFavicon(String imageUrl, byte[] faviconByteArray, long timestamp) {
        ContentValues cValue = contentValuesPut(imageUrl, faviconByteArray, timestamp);
        openDb();
        db.insert(FAVICON_TABLE, null, cValue);
        closeDb();
    }

    /**
     * update the favicon for a specific domain (imageUrl)
     */
    synchronized void replaceFavicon(String imageUrl, byte[] faviconByteArray, long timestamp) {
        // The url column is not unique, so only the first matching row is updated.
        Cursor cursor = getFaviconUpdate(imageUrl);
        if (cursor != null) {
            int index = cursor.getInt(cursor.getColumnIndex(KEY_ID));
            cursor.close();
            ContentValues cValue = contentValuesPut(imageUrl, faviconByteArray, timestamp);
            openDb();
            // index comes from an INTEGER column, so concatenating it into the clause needs no
            // binding.
            db.update(FAVICON_TABLE, cValue, KEY_ID + " = " + index, null);
            closeDb();
        } else {
            addFavicon(imageUrl, faviconByteArray, timestamp);
        }
    }

    /**
     * Get all relevant information for all of the favicons we have
     */
    synchronized ArrayList<Favicon> getAllFavicons() {
        ArrayList<Favicon> favicons = new ArrayList<>();
        openDb();
        String query = "SELECT * FROM " + FAVICON_TABLE;
        Cursor cursor = db.rawQuery(query, null);
        // An empty table gives an empty list, not null.
        if (cursor.moveToFirst()) {
            do {
                favicons.add(getFaviconFromCursor(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDb();
        return favicons;
    }

    /**
     * Get relevant information to favicon for a specific domain
     */
    synchronized Favicon getFavicon(String imageUrl) {
        Favicon favicon;
        String[] selectArg = new String[]{imageUrl};
        openDb();
        Cursor cursor = queryDb(KEY_URL + " = ?", selectArg);
        // Returns null when no row matches this host.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            favicon = getFaviconFromCursor(cursor);
            cursor.close();
            closeDb();
        } else {
            cursor.close();
            favicon = null;
        }
        return favicon;
    }

    /**
     * get the cursor positioned on the entry of a specific domain (for update actions), or null
     */
    synchronized Cursor getFaviconUpdate(String imageUrl) {
        Cursor cursor;
        String[] selectArg = new String[]{imageUrl};
        openDb();
        cursor = queryDb(KEY_URL + " = ?", selectArg);
        // On a non-null result the cursor is left open on the first row, and the caller must close
        // it.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
        } else {
            cursor.close();
            cursor = null;
        }
        return cursor;
    }

    /**
     * Delete all entries that are outdated - not newer than the given time.
     *
     * @param time the time we define the as outdated - everything below this value is deleted.
     */
    synchronized void removeOldFavicons(long time) {
        openDb();
        // The comparison is inclusive, so a row stamped exactly at time is deleted too.
        db.delete(FAVICON_TABLE, "timestamp <= ?", new String[]{String.valueOf(time)});
        closeDb();
    }

    /**
     * Delete all entries whose host is not in the given list.
     *
     * @param hosts An array of url hosts of the bookmarks and quick start entries
     */
    synchronized void removeFaviconsForSearchHistory(String[] hosts) {
        // For hosts {a, b} this builds "url != ? AND url != ? ", one placeholder per host in array
        // order. An empty array gives an empty clause, and SQLite then deletes every row.
        StringBuilder whereStatement = new StringBuilder();
        for (int i = 0; i < hosts.length; i++) {
            whereStatement.append("url != ? ");
            if (i + 1 < hosts.length) {
                whereStatement.append("AND ");
            }
        }

        openDb();
        db.delete(FAVICON_TABLE, whereStatement.toString(), hosts);
        closeDb();
    }

    /**
     * Query a specific entry.
     */
    private Cursor queryDb(String where, String[] whereArgs) {
        return db.query(FAVICON_TABLE, COLUMNS,
                where, whereArgs, null, null, null, null);
    }

    /**
     * Helper method - set content values to insert a new row in the table
     */
    private ContentValues contentValuesPut(String imageUrl, byte[] faviconByteArray, long time) {
        ContentValues cValues = new ContentValues();
        cValues.put(KEY_URL, imageUrl);
        cValues.put(KEY_FAVICON, faviconByteArray);
        cValues.put(KEY_TIMESTAMP, time);
        return cValues;
    }

    /**
     * Helper method - returns a Favicon objects from a cursor's data
     */
    private Favicon getFaviconFromCursor(Cursor cursor) {
        return new Favicon(cursor.getString(cursor.getColumnIndex(KEY_URL)),
                cursor.getBlob(cursor.getColumnIndex(KEY_FAVICON)));
    }

    /**
     * closeDb runs after each operation, so every operation reopens the database first. Each
     * public helper method is synchronized, so one thread at a time uses db on this instance.
     */
    private void openDb() {
        if (db.isOpen() == false) {
            db = getWritableDatabase();
        }
    }

    private void closeDb() {
        if (db.isOpen() == true) {
            db.close();
        }
    }
}
