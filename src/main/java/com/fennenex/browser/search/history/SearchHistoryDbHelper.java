/*
 * Stores browser search history in one SQLite table and answers lookups by search term, URL, time
 * range and text prefix. Each data method is synchronized on the helper. It reopens the shared
 * writable database through openDb if an earlier call closed it, runs its statement, then closes
 * the database before returning. Rows go in through contentValuesPut and come back as History
 * objects through getSearchHistoryFromCursor. Queries built by queryDb sort by timestamp
 * ascending, so the single-row lookups that use it return the oldest match.
 */
package com.fennenex.browser.search.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

class SearchHistoryDbHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "NtentDbSearchHistory";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops and recreates the
	 * table, so all stored history is lost on any version change.
	 */
	private static final int DATABASE_VERSION = 2;

	private static final String SEARCH_HISTORY_TABLE = "Search_History_Table";
	private static final String KEY_ID = "id";
	private static final String KEY_TITLE = "title";
	private static final String KEY_GO_TO_URL = "gotourl";
	private static final String KEY_DISPLAY_URL = "displayurl";
	private static final String KEY_SEARCH_TERM = "searchterm";
	private static final String KEY_TIMESTAMP = "timestamp";
	private static final String KEY_NUMOFVISITS = "numofvisits";

	/**
	 * Projection used by queryDb; getSearchHistoryFromCursor reads columns by name, so the order
	 * here does not matter.
	 */
	private static String[] COLUMNS = { KEY_ID, KEY_TITLE, KEY_GO_TO_URL,
			KEY_DISPLAY_URL, KEY_SEARCH_TERM, KEY_TIMESTAMP, KEY_NUMOFVISITS };

	/**
	 * Every column is NOT NULL, so callers must pass non-null strings; an empty search term is
	 * allowed and marks a URL-only entry for getHistoricalSuggestions.
	 */
	private static final String SEARCH_HISTORY_TABLE_CREATE =
			"CREATE TABLE " +
					SEARCH_HISTORY_TABLE +
					"( " +
					KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
					KEY_TITLE + " TEXT NOT NULL," +
					KEY_GO_TO_URL + " TEXT NOT NULL," +
					KEY_DISPLAY_URL + " TEXT NOT NULL," +
					KEY_SEARCH_TERM + " TEXT NOT NULL," +
					KEY_TIMESTAMP + " INTEGER NOT NULL," +
					KEY_NUMOFVISITS + " INTEGER NOT NULL);";

	private SQLiteDatabase db;

	SearchHistoryDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// Opening here creates or upgrades the schema as soon as the helper is built; later
		// methods close this handle and openDb obtains a fresh one.
		db = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SEARCH_HISTORY_TABLE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + SEARCH_HISTORY_TABLE);
		onCreate(db);
	}

	synchronized void addSearchHistory(String title, String goToUrl,
																		 String displayUrl, String searchTerm, long timestamp,
																		 int numOfVisits) {

		ContentValues contentValues = contentValuesPut(
				title,
				goToUrl,
				displayUrl,
				searchTerm,
				timestamp,
				numOfVisits
		);

		openDb();
		db.insert(SEARCH_HISTORY_TABLE, null, contentValues);
		closeDb();
	}

	synchronized void updateSearchHistory(History history, String title,
																				int numOfVisits, long timestamp) {
		// Only title, visit count and timestamp change; go-to URL, display URL and search term are
		// written back from history, and the row is chosen by history.getId().
		ContentValues contentValues = contentValuesPut(
				title,
				history.getGoToUrl(),
				history.getDisplayUrl(),
				history.getSearchTerm(),
				timestamp,
				numOfVisits
		);

		openDb();
		db.update(SEARCH_HISTORY_TABLE, contentValues, KEY_ID + " = ? ",
				new String[]{String.valueOf(history.getId())});
		closeDb();
	}

	synchronized History getSearchHistoryFromSearchTerm(String searchTerm) {
		openDb();
		Cursor cursor = queryDb(KEY_SEARCH_TERM + " = ?", new String[]{searchTerm});
		// If several rows share the term, the ascending timestamp order from queryDb makes this
		// the oldest one; null when nothing matches.
		History history = cursor.moveToFirst() ?
				getSearchHistoryFromCursor(cursor) :
				null;
		cursor.close();
		closeDb();
		return history;
	}

	synchronized History getSearchHistoryFromUrl(String url) {
		openDb();
		// Same rule as the term lookup: the oldest row with exactly this go-to URL, or null.
		Cursor cursor = queryDb(KEY_GO_TO_URL + " = ?", new String[]{url});
		History history = cursor.moveToFirst() ?
				getSearchHistoryFromCursor(cursor) :
				null;
		cursor.close();
		closeDb();
		return history;
	}

	synchronized History getFirstSearchHistory() {
		History history = null;

		openDb();
		// There is no ORDER BY, so which row comes back is up to SQLite; an empty table yields
		// null.
		String selectQuery = "SELECT * FROM " + SEARCH_HISTORY_TABLE
				+ " LIMIT 1";
		Cursor cursor = db.rawQuery(selectQuery, null);
		cursor.moveToFirst();

		if (cursor.getCount() > 0) {
			history = getSearchHistoryFromCursor(cursor);
			cursor.close();
			closeDb();
		} else {
			cursor.close();
			closeDb();
		}
		return history;
	}

	synchronized ArrayList getSearchHistoryByTimeRange(long start, long end) {
		openDb();
		ArrayList histories = new ArrayList();
		// Both bounds are inclusive.
		Cursor cursor = queryDb(
				KEY_TIMESTAMP + " >= ? AND " + KEY_TIMESTAMP + " <= ?",
				new String[]{String.valueOf(start), String.valueOf(end)}
		);
		if (cursor.moveToFirst()) {
			do {
				// Inserting at index 0 reverses the ascending cursor order, so the list is newest
				// first: timestamps 100, 200, 300 come back as 300, 200, 100.
				histories.add(0, getSearchHistoryFromCursor(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();
		closeDb();
		return histories;
	}

	synchronized History getSearchHistoryByTimeRangeAndUrl(
			long start,
			long end,
			String url
	) {
		openDb();

		Cursor cursor = queryDb(
				KEY_TIMESTAMP + " >= ? AND "
						+ KEY_TIMESTAMP + " <= ? AND " + KEY_GO_TO_URL + " = ? ",
				new String[]{String.valueOf(start), String.valueOf(end), url}
		);

		// Returns the earliest visit to url within the inclusive range, or null.
		History history = cursor.moveToFirst() ?
				getSearchHistoryFromCursor(cursor) :
				null;
		cursor.close();
		closeDb();
		return history;
	}

	synchronized ArrayList getHistoricalSuggestions(String key) {
		openDb();
		// The term is spliced into a quoted LIKE literal instead of being bound as an argument, so
		// quotes are doubled first; the trailing % makes both queries prefix matches, e.g. key new
		// matches new york.
		String keyWord = createSafeSearchString(key);
		ArrayList histories = new ArrayList();
		String selectQuery = "SELECT * FROM " + SEARCH_HISTORY_TABLE
				+ " WHERE " + KEY_SEARCH_TERM + " LIKE '"
				+ keyWord + "%'";
		Cursor cursor = db.rawQuery(selectQuery, null);

		// Term matches come first in the result, followed by the URL matches added below.
		if (cursor.moveToFirst()) {
			do {
				histories.add(getSearchHistoryFromCursor(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		// URL matches are only added for entries without a search term
		selectQuery = "SELECT * FROM " + SEARCH_HISTORY_TABLE
				+ " WHERE " + KEY_DISPLAY_URL + " LIKE '"
				+ keyWord + "%'";
		cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				History history = getSearchHistoryFromCursor(cursor);
				if (history.getSearchTerm().length() <= 0) {
					histories.add(history);
				}
			} while (cursor.moveToNext());
		}

		cursor.close();
		closeDb();
		return histories;
	}

	synchronized boolean isRecentSearchHistory(long fromTime) {
		openDb();
		Cursor cursor = queryDb(
				KEY_TIMESTAMP + " >= ?",
				new String[]{String.valueOf(fromTime)}
		);
		// True when at least one row has a timestamp at or after fromTime; only the cursor
		// position is checked, and no row is read.
		boolean exists = cursor.moveToFirst();
		cursor.close();
		closeDb();
		return exists;
	}

	synchronized ArrayList getRecentSearchHistory(long fromTime) {
		openDb();
		ArrayList histories = new ArrayList();
		// Unlike getSearchHistoryByTimeRange, this keeps the ascending timestamp order, oldest
		// first.
		Cursor cursor = queryDb(
				KEY_TIMESTAMP + " >= ?",
				new String[]{String.valueOf(fromTime)}
		);
		if (cursor.moveToFirst()) {
			do {
				histories.add(getSearchHistoryFromCursor(cursor));
			} while (cursor.moveToNext());
		}

		cursor.close();
		closeDb();
		return histories;
	}

	synchronized void removeSearchHistoryByTimeRange(long start, long end) {
		openDb();
		db.delete(
				SEARCH_HISTORY_TABLE,
				KEY_TIMESTAMP + " >= ? AND " + KEY_TIMESTAMP + " <= ?",
				new String[]{String.valueOf(start), String.valueOf(end)}
		);
		closeDb();
	}

	synchronized void removeOldSearchHistory(long cutoff) {
		openDb();
		// The cutoff is inclusive: a row stamped exactly at cutoff is removed too.
		db.delete(
				SEARCH_HISTORY_TABLE,
				KEY_TIMESTAMP + " <= ?",
				new String[]{String.valueOf(cutoff)}
		);
		closeDb();
	}

	synchronized void removeSearchHistory(History history) {
		openDb();
		// Matches on id alone, so the other fields of history need not be current.
		db.delete(
				SEARCH_HISTORY_TABLE,
				KEY_ID + " = ?",
				new String[]{String.valueOf(history.getId())}
		);
		closeDb();
	}

	synchronized void removeAllSearchHistory() {
		openDb();
		// A null where clause deletes every row but keeps the table.
		db.delete(SEARCH_HISTORY_TABLE, null, null);
		closeDb();
	}

	/**
	 * Shared query for the lookup methods: fixed projection, the caller's bound selection,
	 * ascending sort on timestamp, with no grouping or limit.
	 */
	private Cursor queryDb(String selection, String[] selectionArgs) {
		return db.query(
				SEARCH_HISTORY_TABLE,
				COLUMNS,
				selection,
				selectionArgs,
				null,
				null,
				KEY_TIMESTAMP,
				null
		);
	}

	private ContentValues contentValuesPut(
			String title,
			String goToUrl,
			String displayUrl,
			String searchTerm,
			long timestamp,
			int numOfVisits
	) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(KEY_TITLE, title);
		contentValues.put(KEY_GO_TO_URL, goToUrl);
		contentValues.put(KEY_DISPLAY_URL, displayUrl);
		contentValues.put(KEY_SEARCH_TERM, searchTerm);
		contentValues.put(KEY_TIMESTAMP, timestamp);
		contentValues.put(KEY_NUMOFVISITS, numOfVisits);
		return contentValues;
	}

	private History getSearchHistoryFromCursor(Cursor cursor) {
		// Looking columns up by name works for both the projected queries and the SELECT * raw
		// queries.
		return new History(
				cursor.getInt(cursor.getColumnIndex(KEY_ID)),
				cursor.getString(cursor.getColumnIndex(KEY_TITLE)),
				cursor.getString(cursor.getColumnIndex(KEY_GO_TO_URL)),
				cursor.getString(cursor.getColumnIndex(KEY_DISPLAY_URL)),
				cursor.getString(cursor.getColumnIndex(KEY_SEARCH_TERM)),
				cursor.getLong(cursor.getColumnIndex(KEY_TIMESTAMP)),
				cursor.getInt(cursor.getColumnIndex(KEY_NUMOFVISITS))
		);
	}

	private void openDb() {
		// Each method closes db when it finishes, so every call must reopen it before use.
		if (! db.isOpen()) {
			db = getWritableDatabase();
		}
	}

	private void closeDb() {
		if (db.isOpen()) {
			db.close();
		}
	}

	// Doubles single quotes so the term can be embedded in a SQL string literal
	private String createSafeSearchString(String term) {
		// For example, joe's becomes joe''s, which SQLite reads back as the original text.
		StringBuilder builder = new StringBuilder();
		for (char ch : term.toCharArray()) {
			if (ch == '\'') {
				builder.append('\'');
			}
			builder.append(ch);
		}
		return builder.toString();
	}
}
