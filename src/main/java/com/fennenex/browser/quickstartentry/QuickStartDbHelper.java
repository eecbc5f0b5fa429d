/*
 * Stores quick start entries in one SQLite table and turns its rows into QuickStartEntry objects.
 * Every non-private operation is synchronized on the helper and wraps its work in openDb and
 * closeDb, so the shared db field is reopened on demand after an earlier call has closed it.
 * Single lookups go through queryDb with a one-column match and build an entry from the first
 * matching row only. List reads loop over every row. updateStaticEntry finds its row by static
 * name rather than by id.
 */
package com.fennenex.browser.quickstartentry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class QuickStartDbHelper extends SQLiteOpenHelper
{

	private static final String DATABASE_NAME = "NtentDbQuickStartEntries";
	private static final String ENTRY_TABLE = "Entries_Table";
	private static final int DATABASE_VERSION = 4;

	private static final String KEY_ID = "id";
	private static final String KEY_URL = "url";
	private static final String KEY_NAME = "name";
	private static final String KEY_DISPLAY_ORDER = "displayorder";
	private static final String KEY_DELETABLE = "deletable";
	private static final String KEY_STATIC_NAME = "staticName";

	/**
	 * queryDb reads exactly these columns, and getEntryFromCursor reads each of them by name, so
	 * any column used there must be listed here.
	 */
	private static String[] COLUMNS = { KEY_ID, KEY_URL, KEY_NAME, KEY_DISPLAY_ORDER, KEY_DELETABLE, KEY_STATIC_NAME };
	/**
	 * Opened when the instance is built, which is after the superclass constructor has set the
	 * name and version. closeDb may close it later, which is why each operation calls openDb
	 * first.
	 */
	private SQLiteDatabase db = getWritableDatabase();

	private Context context;

	/**
	 * staticName is UNIQUE, so no two rows can share a static name. SQLite still allows many rows
	 * with a null one, such as entries added without a static name.
	 */
	private static final String ENTRY_TABLE_CREATE = "CREATE TABLE "
			+ ENTRY_TABLE
			+ "( id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL,name TEXT NOT NULL,displayorder INTEGER,deletable BOOLEAN,staticName TEXT UNIQUE);";

	QuickStartDbHelper(Context aContext)
	{
		super(aContext, DATABASE_NAME, null, DATABASE_VERSION);
		context = aContext;
	}

	@Override
	public void onCreate(SQLiteDatabase _db)
	{
		_db.execSQL(ENTRY_TABLE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase _db, int oldVersion, int newVersion)
	{
		// Nothing is migrated: the table is dropped and rebuilt empty. The manager then reseeds
		// the static entries because it finds no rows.
		_db.execSQL("DROP TABLE IF EXISTS " + ENTRY_TABLE);
		onCreate(_db);
	}

	synchronized QuickStartEntry updateStaticEntry(String url, String title,
			String staticName)
	{
		// Only url and name are written, so the row keeps its id, display order and deletable
		// flag.
		ContentValues contentValues = createUpdateStaticContentValues(url,
				title);
		openDb();
		int status = db.update(ENTRY_TABLE, contentValues, KEY_STATIC_NAME
				+ " = ? ", new String[]
		{ staticName });
		QuickStartEntry entry = null;
		// The row is read back by static name to return its stored state. If no row has that name,
		// the lookup returns null.
		if (status >= 0)
			entry = getEntryFromStaticName(staticName);
		closeDb();
		return entry;
	}

	synchronized void addEntry(String url, String title, boolean deletable,
			String staticName)
	{
		// The new entry goes to the end, so its order is one past the highest stored order; with
		// orders 0, 2 and 3 it gets 4. Gaps left by deletes are not filled.
		List entries = getAllEntries();
		int order = entries.isEmpty() ? 0 : ((QuickStartEntry) entries.get(entries.size() - 1)).getDisplayOrder() + 1;
		ContentValues contentValues = contentValuesPut(url, title, order,
				deletable, staticName);
		openDb();
		// The id comes from AUTOINCREMENT and is not returned. Callers that need it read the row
		// back, as the manager does by url.
		db.insert(ENTRY_TABLE, null, contentValues);
		closeDb();
	}

	public synchronized QuickStartEntry getEntryFromId(long id)
	{

		String query = KEY_ID + " = ?";
		String[] selectionArgs = new String[]
		{ String.valueOf(id) };

		openDb();
		Cursor cursor = queryDb(query, selectionArgs);
		QuickStartEntry entry = null;
		// On a hit, only the first row is turned into an entry; any further matching rows are
		// ignored.
		if (cursor != null && cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			entry = getEntryFromCursor(cursor);
			cursor.close();
			closeDb();
		}
		else if (cursor != null)
		{
			cursor.close();
		}
		return entry;
	}

	synchronized QuickStartEntry getEntryFromUrl(String url)
	{

		// The url is matched exactly. The manager uses this lookup to reject a second entry with
		// the same url.
		String query = KEY_URL + " = ?";
		String[] selectionArgs = new String[]
		{ url };

		openDb();
		Cursor cursor = queryDb(query, selectionArgs);
		QuickStartEntry item = null;
		if (cursor != null && cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			item = getEntryFromCursor(cursor);
			cursor.close();
			closeDb();
		}
		else
		{
			cursor.close();
		}
		return item;
	}

	synchronized QuickStartEntry getEntryFromName(String title)
	{

		String query = KEY_NAME + " = ?";
		String[] selectionArgs = new String[]
		{ title };

		openDb();
		Cursor cursor = queryDb(query, selectionArgs);
		QuickStartEntry item = null;
		if (cursor != null && cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			item = getEntryFromCursor(cursor);
			cursor.close();
			closeDb();
		}
		else
		{
			cursor.close();
		}
		return item;
	}

	synchronized QuickStartEntry getEntryFromStaticName(String staticName)
	{

		String query = KEY_STATIC_NAME + " = ?";
		String[] selectionArgs = new String[]
		{ staticName };

		openDb();
		Cursor cursor = queryDb(query, selectionArgs);
		QuickStartEntry item = null;
		if (cursor != null && cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			item = getEntryFromCursor(cursor);
			cursor.close();
			closeDb();
		}
		else
		{
			cursor.close();
		}
		return item;
	}

	synchronized ArrayList getDeletableEntries(boolean deleteable)
	{
		ArrayList entries = new ArrayList();

		String query = KEY_DELETABLE + " = ?";
		// The boolean is stored as 1 or 0, so the flag is matched in that form.
		String[] selectionArgs = new String[]
		{ String.valueOf(deleteable ? 1 : 0) };

		openDb();
		Cursor cursor = queryDb(query, selectionArgs);
		if (cursor.moveToFirst())
		{
			do
			{
				entries.add(getEntryFromCursor(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();
		closeDb();
		return entries;
	}

	@SuppressWarnings("unchecked")
	synchronized ArrayList getAllEntries()
	{
		ArrayList entries = new ArrayList();

		// Sorted by display order, ascending. addEntry relies on the last element holding the
		// highest order.
		String query = "SELECT * FROM " + ENTRY_TABLE + " ORDER BY "
				+ KEY_DISPLAY_ORDER + " ASC";
		openDb();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst())
		{
			do
			{
				entries.add(getEntryFromCursor(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();
		closeDb();
		return entries;

	}

	synchronized void updateEntries(List<QuickStartEntry> entries)
	{
		openDb();
		for (int i = 0; i < entries.size(); i++)
		{
			ContentValues cv = contentValuesPut(
					entries.get(i).getEntryUrl(), entries.get(i)
							.getEntryTitle(), entries.get(i)
							.getDisplayOrder(), entries.get(i).isDeleteable(),
					entries.get(i).getStaticName());
			// Every column of each entry is rewritten, matched by id. An entry whose id has no
			// stored row changes nothing.
			db.update(ENTRY_TABLE, cv, KEY_ID + " = ? ", new String[]
			{ String.valueOf(entries.get(i).getEntryId()) });
		}
		closeDb();
	}

	synchronized void deleteEntry(QuickStartEntry entry)
	{
		openDb();
		db.delete(ENTRY_TABLE, KEY_ID + " = ? ", new String[]
		{ String.valueOf(entry.getEntryId()) });
		closeDb();
	}

	synchronized void deleteAllEntries()
	{
		openDb();
		// A null where clause removes every row.
		db.delete(ENTRY_TABLE, null, null);
		closeDb();
	}

	private Cursor queryDb(String selection, String[] selectionArgs)
	{
		return db.query(ENTRY_TABLE, COLUMNS, selection, selectionArgs, null,
				null, null, null);
	}

	private ContentValues contentValuesPut(String url, String title, int order,
			boolean deleteable, String staticName)
	{

		ContentValues cv = new ContentValues();
		cv.put(KEY_URL, url);
		cv.put(KEY_NAME, title);
		cv.put(KEY_DISPLAY_ORDER, order);
		cv.put(KEY_DELETABLE, deleteable);
		cv.put(KEY_STATIC_NAME, staticName);
		return cv;
	}

	private ContentValues createUpdateStaticContentValues(String url, String title)
	{

		ContentValues cv = new ContentValues();
		cv.put(KEY_URL, url);
		cv.put(KEY_NAME, title);
		return cv;
	}
	
	/**
	 * The deletable column is read as an int, and any value above zero counts as true.
	 */
	private QuickStartEntry getEntryFromCursor(Cursor cursor){
		return new QuickStartEntry(cursor.getInt(cursor
				.getColumnIndex(KEY_ID)), cursor.getString(cursor
				.getColumnIndex(KEY_URL)), cursor.getString(cursor
				.getColumnIndex(KEY_NAME)), cursor.getInt(cursor
				.getColumnIndex(KEY_DISPLAY_ORDER)), cursor.getInt(cursor
				.getColumnIndex(KEY_DELETABLE)) > 0,
				cursor.getString(cursor.getColumnIndex(KEY_STATIC_NAME)));

	}
	
	
	private void openDb(){
		// Reopens only when an earlier closeDb has closed the connection.
		if(!db.isOpen())
			db = getWritableDatabase();
	}
	
	private void closeDb(){
		if(db.isOpen())
			db.close();
	}
}
