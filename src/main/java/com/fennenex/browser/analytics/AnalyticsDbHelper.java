/*
 * Stores analytics in a SQLite database with three tables: events with a timestamp, group, key and
 * JSON-encoded extras; tab mode entries with a resume flag; and data-used amounts keyed by uptime.
 * Each of its insert, check, read and delete methods is synchronized on the helper and reopens the
 * shared handle if it is closed. It then runs one statement and, except for the three emptiness
 * checks, closes the handle again. Reads turn rows into AnalyticsEvent, TabModeState and DataUsed
 * objects, and deleteAllAnalyticsEvents takes back the events a read returned to remove them by
 * id.
 */
package com.fennenex.browser.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fennenex.browser.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AnalyticsDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "NtentDbAnalytics";
    /**
     * When the stored database is older than this version, onUpgrade drops and recreates all three
     * tables, losing their rows.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String ANALYTICS_TABLE = "Analytics_Table";
    private static final String KEY_TIMESTAMP = "event_timestamp";
    private static final String KEY_EVENT = "event";
    private static final String KEY_EXTRAS = "extras";
    private static final String KEY_ID = "id";
    private static final String KEY_GROUP = "event_group";
    /**
     * Every column but the id is NOT NULL, so a row missing its extras is rejected by the insert.
     */
    private static final String ANALYTICS_TABLE_CREATE =
            "CREATE TABLE "+ ANALYTICS_TABLE +"( " +
                    KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    KEY_TIMESTAMP + " TIMESTAMP NOT NULL," +
                    KEY_GROUP + " TEXT NOT NULL," +
                    KEY_EVENT + " TEXT NOT NULL," +
                    KEY_EXTRAS + " TEXT NOT NULL);";

    private static final String TAB_MODE_TABLE = "Tab_Mode_Table";
    private static final String KEY_TAB_MODE = "tabmode";
    private static final String KEY_RESUME = "resume";
    /**
     * SQLite keeps BOOLEAN columns as integers, so resume and tabmode come back as numbers;
     * getTabModeFromCursor turns resume back into a boolean by comparing it with 1.
     */
    private static final String TAB_MODE_TABLE_CREATE =
            "CREATE TABLE "+ TAB_MODE_TABLE +"( " +
                    KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    KEY_RESUME + " BOOLEAN NOT NULL," +
                    KEY_TIMESTAMP + " TIMESTAMP NOT NULL," +
                    KEY_TAB_MODE + " BOOLEAN NOT NUll);";

    private static final String DATA_USED_TABLE = "Data_Useage_Table";
    private static final String KEY_UPTIME = "uptime_timestamp";
    private static final String KEY_DATA_USED = "data_used";
    private static final String DATA_USED_TABLE_CREATE =
            "CREATE TABLE "+ DATA_USED_TABLE +"( " +
                    KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    KEY_UPTIME + " TIMESTAMP NOT NULL," +
                    KEY_DATA_USED + " INTEGER NOT NUll);";

    private static String[] COLUMNS = {KEY_ID, KEY_TIMESTAMP, KEY_GROUP, KEY_EVENT, KEY_EXTRAS};

    /**
     * Shared by all methods and replaced by openDb whenever an earlier closeDb has closed it.
     */
    private SQLiteDatabase db;

    private final String TAG = "AnalyticsDbHelper";

    private Context mContext;

    /**
     * Opening here runs onCreate or onUpgrade as needed on the constructing thread; mContext is
     * set only afterwards and is read only by contentValuesPut.
     */
    AnalyticsDbHelper(Context context)  {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        db = this.getWritableDatabase();
        mContext = context;
    }

    /**
     * Runs when the database file is first created, and again from onUpgrade after the drops.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ANALYTICS_TABLE_CREATE);
        db.execSQL(TAB_MODE_TABLE_CREATE);
        db.execSQL(DATA_USED_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old and new version numbers are ignored: every upgrade discards all stored events,
        // tab modes and data-used rows.
        db.execSQL("DROP TABLE IF EXISTS " + ANALYTICS_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TAB_MODE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + DATA_USED_TABLE);
        onCreate(db);
    }

    /**
     * Returns false when insert reports -1. If the extras could not be turned into JSON, the
     * extras column is absent and the NOT NULL rule makes the insert fail this way.
     */
    synchronized boolean addToAnalyticsTable(long time, String key, String group, List extras)  {
        ContentValues values = contentValuesPut(time, key, group, extras);
        openDb();
        long insert = db.insert(ANALYTICS_TABLE, null, values);
        closeDb();
        return insert != -1;
    }

    synchronized boolean addToTabModeTable(long time, boolean resume, int tabMode) {
        ContentValues values = contentValuesPutTabTable(time, resume, tabMode);
        openDb();
        long insert = db.insert(TAB_MODE_TABLE, null, values);
        closeDb();
        return insert != -1;
    }

    synchronized boolean addToDataUsedTable(long uptime, long dataUsed) {
        ContentValues values = contentValuesPutDataTable(uptime, dataUsed);
        openDb();
        long insert = db.insert(DATA_USED_TABLE, null, values);
        closeDb();
        return insert != -1;
    }

    /**
     * Selects every row just to count them and leaves the handle open; the next method that calls
     * closeDb closes it.
     */
    synchronized boolean isAnalyticsTableEmpty() {
        openDb();
        Cursor cursor = db.rawQuery("SELECT * FROM " + ANALYTICS_TABLE, null);
        int count = cursor.getCount();
        cursor.close();
        return count <= 0;
    }

    synchronized boolean isTabModeTableEmpty() {
        openDb();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TAB_MODE_TABLE, null);
        int count = cursor.getCount();
        cursor.close();
        return count <= 0;
    }

    synchronized boolean isDataTableEmpty() {
        openDb();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DATA_USED_TABLE, null);
        int count = cursor.getCount();
        cursor.close();
        return count <= 0;
    }

    /**
     * Rows come back in the query's order; moveToFirst returns false on an empty table, so the
     * do-while never runs and the result is an empty list.
     */
    synchronized ArrayList getAllAnalyticsEvents() {
        ArrayList list = new ArrayList();
        openDb();
        Cursor cursor = db.rawQuery("SELECT * FROM " + ANALYTICS_TABLE, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(getEventFromCursor(cursor));
            } while (cursor.moveToNext());
        }

        cursor.close();
        closeDb();
        return list;
    }

    synchronized List getAllTabModeStates() {
        ArrayList list = new ArrayList();
        openDb();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TAB_MODE_TABLE, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(getTabModeFromCursor(cursor));
            } while (cursor.moveToNext());
        }

        cursor.close();
        closeDb();
        return list;
    }

    synchronized List getAllDataUsedRecords() {
        ArrayList list = new ArrayList();
        openDb();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DATA_USED_TABLE, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(getDataUsedFromCursor(cursor));
            } while (cursor.moveToNext());
        }

        cursor.close();
        closeDb();
        return list;
    }

    /**
     * Deletes the given events, read by getAllAnalyticsEvents, and no event stored after them: ids
     * only grow, so every row up to the highest id among them is one of them.
     */
    synchronized void deleteAllAnalyticsEvents(List events)  {
        // Starting from 0 means an empty list deletes nothing, since AUTOINCREMENT ids start at 1.
        // For events with ids 4, 5 and 6, every row with id up to 6 goes and a row 7 written
        // meanwhile stays.
        long lastId = 0;
        for (Object event : events) {
            lastId = Math.max(lastId, ((AnalyticsEvent) event).getId());
        }
        openDb();
        db.delete(ANALYTICS_TABLE, KEY_ID + " <= ?", new String[]{String.valueOf(lastId)});
        closeDb();
    }

    /**
     * A null where clause removes every row.
     */
    synchronized void deleteAllTabEvents()  {
        openDb();
        db.delete(TAB_MODE_TABLE, null, null);
        closeDb();
    }

    synchronized void deleteAllDataEvents() {
        openDb();
        db.delete(DATA_USED_TABLE, null, null);
        closeDb();
    }

    /**
     * Columns are found by name on each row, so the order SELECT * returns them in does not
     * matter; the extras text is parsed back by AnalyticsEvent.getPropertyFromJson.
     */
    private AnalyticsEvent getEventFromCursor(Cursor cursor) {
        return new AnalyticsEvent(cursor.getLong(cursor.getColumnIndex(KEY_ID)),
                cursor.getLong(cursor.getColumnIndex(KEY_TIMESTAMP)),
                cursor.getString(cursor.getColumnIndex(KEY_EVENT)),
                cursor.getString(cursor.getColumnIndex(KEY_GROUP)),
                AnalyticsEvent.getPropertyFromJson(cursor.getString(cursor.getColumnIndex(KEY_EXTRAS))));
    }

    /**
     * TabModeState takes the timestamp, then the mode, then the resume flag, which is true only
     * when the stored value is 1.
     */
    private TabModeState getTabModeFromCursor(Cursor cursor) {
        return new TabModeState(cursor.getLong(cursor.getColumnIndex(KEY_TIMESTAMP)),
                cursor.getInt(cursor.getColumnIndex(KEY_TAB_MODE)),
                cursor.getInt(cursor.getColumnIndex(KEY_RESUME))== 1);

    }

    private DataUsed getDataUsedFromCursor(Cursor cursor) {
        return new DataUsed(cursor.getLong(cursor.getColumnIndex(KEY_UPTIME)),
                cursor.getLong(cursor.getColumnIndex(KEY_DATA_USED)));
    }

    /**
     * The time is stored as a long in the TIMESTAMP column. A JSONException leaves extras unset
     * and is logged only when ConfigManager reports the app debuggable. Callers see it only as
     * addToAnalyticsTable returning false.
     */
    private ContentValues contentValuesPut(long time, String key, String group, List extras) {
        ContentValues values = new ContentValues();
        values.put(KEY_EVENT, key);
        values.put(KEY_GROUP, group);
        values.put(KEY_TIMESTAMP, time);
        try {
            values.put(KEY_EXTRAS, AnalyticsEvent.getJsonFromProperty(extras).toString());
        } catch (JSONException e) {
            if(ConfigManager.getInstance(mContext).getIsDebuggable())
                Log.e(TAG, "Json error", e);
        }
        return values;
    }

    /**
     * ContentValues stores the boolean as 1 or 0, the values getTabModeFromCursor compares
     * against.
     */
    private ContentValues contentValuesPutTabTable(long time, boolean resume, int tabMode) {
        ContentValues values = new ContentValues();
        values.put(KEY_RESUME, resume);
        values.put(KEY_TIMESTAMP, time);
        values.put(KEY_TAB_MODE, tabMode);
        return values;
    }

    private ContentValues contentValuesPutDataTable(long uptime, long dataUsed) {
        ContentValues values = new ContentValues();
        values.put(KEY_UPTIME, uptime);
        values.put(KEY_DATA_USED, dataUsed);
        return values;
    }

    /**
     * Reopening through getWritableDatabase lets methods work on the next call after an earlier
     * closeDb.
     */
    private void openDb()    {
        if (!db.isOpen())
            db = this.getWritableDatabase();
    }

    /**
     * Checked first so a close on an already closed handle is skipped.
     */
    private void closeDb()   {
        if (db.isOpen()) db.close();
    }
}
