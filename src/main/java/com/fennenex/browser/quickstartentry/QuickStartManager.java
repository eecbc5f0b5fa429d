/*
 * Keeps one shared instance that owns the database helper and tells registered observers when
 * entries are added or removed. On first creation it seeds an empty table from the bundled JSON
 * list. When LocaleUtils.checkLocale returns true, it rewrites the url and title of each static
 * entry from that list. The JSON is parsed once and cached, and each read turns its array into
 * QuickStartJsonEntry objects. Lookups, saves and removeEntry run on the calling thread, while
 * updateEntries and getAllEntries pass their work to the thread pool and return at once.
 */
package com.fennenex.browser.quickstartentry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.utils.FileUtils;
import com.fennenex.browser.utils.LocaleUtils;
import com.fennenex.browser.utils.NtentThreadPool;
import com.fennenex.browser.utils.ThreadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickStartManager {
	private static QuickStartManager manager;
	/**
	 * Static and set only by the first getInstance call. Later calls keep that context and ignore
	 * their own.
	 */
	private static Context context;
	private JSONObject quickStartObject;
	
	QuickStartDbHelper quickStartDbHelper = null;

	public interface QuickStartObserver {
		void onItemsAdded(final List<QuickStartEntry> items);

		void onItemsRemoved(final List<QuickStartEntry> items);
	}

	private List<QuickStartObserver> observers = new LinkedList<QuickStartObserver>();

	private QuickStartManager(Context context) {
		quickStartDbHelper = new QuickStartDbHelper(context);
		// No observer can be registered until construction ends, so the notifications sent from
		// here reach none.
		if (quickStartDbHelper.getAllEntries().size() <= 0)
			addStaticEntries();
		checkStaticEntries();
	}

	public static QuickStartManager getInstance(Context context) {
		if (manager == null) {
			QuickStartManager.context = context;
			manager = new QuickStartManager(context);
		}
		return manager;
	}

	public void checkStaticEntries() {
		if (LocaleUtils.checkLocale(context)) {
			updateStaticEntries();
		}
	}

	private void updateStaticEntries() {
		List<QuickStartEntry> entries = new ArrayList<QuickStartEntry>();
		List<QuickStartJsonEntry> quickStartEntryList = getQuickStartEntries();
		for (QuickStartJsonEntry currEntry : quickStartEntryList) {
			// Returns null when no stored row has this static name, and that null is added to the
			// list.
			QuickStartEntry entry = quickStartDbHelper.updateStaticEntry(currEntry.getUrl(), currEntry.getTitle(), currEntry.getStaticName());
			entries.add(entry);
		}
		// The same list is passed as both removed and added, so each observer first removes and
		// then re-adds the refreshed entries.
		notifyObservers(entries, entries);
	}

	private void addStaticEntries() {
		List<QuickStartEntry> entries = new ArrayList<QuickStartEntry>();
		List<QuickStartJsonEntry> quickStartEntryList = getQuickStartEntries();
		for (QuickStartJsonEntry currEntry : quickStartEntryList) {
			// Seeded entries are not deletable and keep their JSON static name. Each one is read
			// back by url to get its stored id.
			quickStartDbHelper.addEntry(currEntry.getUrl(), currEntry.getTitle(), false, currEntry.getStaticName());
			entries.add(getUrlEntryFromDb(currEntry.getUrl()));
		}
		notifyObservers(entries, null);
	}

	public Bitmap getStaticEntryBitmap(String staticName) {
		List<QuickStartJsonEntry> quickStartEntryList = getQuickStartEntries();
		for (QuickStartJsonEntry currEntry : quickStartEntryList) {
			if (currEntry.getStaticName().equals(staticName))
				return BitmapFactory.decodeResource(context.getResources(), currEntry.getIconDrawable());
		}
		return null;
	}
	
	private JSONObject parseQuickstartEntries() throws IOException, JSONException{
		// Cached after the first successful parse, so later calls skip reading the raw resource.
		if (quickStartObject != null) return quickStartObject;
		quickStartObject = FileUtils.parseJsonFile(context, R.raw.quickstartentries);
		return quickStartObject;
	}
	
	private List<QuickStartJsonEntry> getQuickStartEntries(){
		try {
			List<QuickStartJsonEntry> quickStartEntryList = new ArrayList<QuickStartJsonEntry>();
			JSONObject json = parseQuickstartEntries();
			JSONArray quickStartEntriesJson = json.getJSONArray("quickstart_entries");
			for (int i = 0; i < quickStartEntriesJson.length(); i++) {
				JSONObject quickStartJsonEntry = quickStartEntriesJson.getJSONObject(i);
				QuickStartJsonEntry entry = new QuickStartJsonEntry(context, quickStartJsonEntry);
				quickStartEntryList.add(entry);
			}
			return quickStartEntryList;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only when reading or parsing the file fails. A missing key in one object instead
		// throws IllegalArgumentException out of this method.
		return null;
	}

	public QuickStartEntry getUrlEntryFromDb(String url) {
		return quickStartDbHelper.getEntryFromUrl(url);
	}
	
	public QuickStartEntry getNameEntryFromDb(String name) {
		return quickStartDbHelper.getEntryFromName(name);
	}
	
	public QuickStartEntry getEntryFromDb(long id) {
		return quickStartDbHelper.getEntryFromId(id);
	}

	public boolean saveEntry(final String url, final String title, byte[] imageInByte) {
		boolean success = false;
		QuickStartEntry urlExisted = getUrlEntryFromDb(url);
		QuickStartEntry nameExisted = getNameEntryFromDb(title);

		// A new entry is added only when neither its url nor its title is already stored.
		if (urlExisted == null && nameExisted == null) {
			// Entries saved here are deletable and have no static name.
			quickStartDbHelper.addEntry(url, title, true, null);

			QuickStartEntry dbEntry = getUrlEntryFromDb(url);
			if (dbEntry != null) {
				final List<QuickStartEntry> addedEntries = new ArrayList<QuickStartEntry>();
				addedEntries.add(dbEntry);
				notifyObservers(addedEntries, null);
				success = true;
			}
		}
		return success;
	}

	public void updateEntries(final List<QuickStartEntry> entries) {
		// Runs on the thread pool, so the write may finish after this method returns.
		NtentThreadPool.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				quickStartDbHelper.updateEntries(entries);
			}
		});

	}

	public void removeEntry(final QuickStartEntry entry) {
		// The analytics event is recorded first, and the delete then happens on the calling
		// thread.
		AnalyticsManager.getInstance(context).addEvent(AnalyticsConstants.Analytics.EVENT_DELETE_QUICKSTART_ENTRY);

		final List<QuickStartEntry> entries = new ArrayList<QuickStartEntry>();
		entries.add(entry);
		quickStartDbHelper.deleteEntry(entry);
		notifyObservers(null, entries);
	}

	public void removeAllEntries() {
		// The delete runs inside the callback, after the read, so observers are told of the
		// entries that existed just before it.
		getAllEntries(new ThreadUtils.ReceiveListener() {

			@Override
			public void onReceive(Object object) {
				final ArrayList<QuickStartEntry> entries = (ArrayList<QuickStartEntry>) object;

				quickStartDbHelper.deleteAllEntries();
				notifyObservers(null, entries);
			}
		});
	}

	public void getAllEntries(final ThreadUtils.ReceiveListener listener) {
		NtentThreadPool.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				ThreadUtils.getWrapperListener(listener).onReceive(quickStartDbHelper.getAllEntries());
			}
		});

	}

	public ArrayList getDeletableEntries(boolean deleteable) {
		return quickStartDbHelper.getDeletableEntries(deleteable);
	}

	final void notifyObservers(final List<QuickStartEntry> addedEntries, final List<QuickStartEntry> removedEntries) {
		for (QuickStartObserver observer : observers) {
			// Removals are reported before additions. A null or empty list skips its callback.
			if (removedEntries != null && removedEntries.size() > 0)
				observer.onItemsRemoved(removedEntries);

			if (addedEntries != null && addedEntries.size() > 0)
				observer.onItemsAdded(addedEntries);
		}
	}

	public void addObserver(QuickStartObserver observer) {
		observers.add(observer);
	}

	public void removeObserver(QuickStartObserver observer) {
		observers.remove(observer);
	}
}
