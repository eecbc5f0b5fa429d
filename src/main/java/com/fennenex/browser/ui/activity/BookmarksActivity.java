/*
 * Shows the bookmarks and subfolders of one selected folder and lets the user move between
 * folders, open a bookmark or edit and delete entries. The current folder lives in selectedFolder,
 * which survives recreation through the saved-instance bundle. Every navigation step changes
 * selectedFolder and then calls updateViews. That method sets the caret and title, loads the
 * folder's children on NtentThreadPool, and hands off to updateUi, which rebuilds the list adapter
 * on the UI thread. Taps open a URL through the bus, and long presses open EditDeleteDialog.
 */
package com.fennenex.browser.ui.activity;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bookmarks.bookmark.Bookmark;
import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;
import com.fennenex.browser.bookmarks.folder.Folder;
import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.bus.EventReceiver;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.ReceivesEvent;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.bus.event.UpdateBookmarksEvent;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.ui.adapter.ArrayListAdapter;
import com.fennenex.browser.ui.adapter.BookmarkAdapter;
import com.fennenex.browser.ui.adapter.BookmarkCompositeAdapter;
import com.fennenex.browser.ui.adapter.FolderAdapter;
import com.fennenex.browser.ui.dialog.EditDeleteDialog;
import com.fennenex.browser.utils.ApplicationHelper;
import com.fennenex.browser.utils.NtentThreadPool;
import com.fennenex.browser.utils.ThreadUtils;

import java.util.ArrayList;

@ContentView("ntent_activity_bookmarks")
public class BookmarksActivity extends BaseActivity implements EventReceiver{
	/**
	 * Bundle key under which onSaveInstanceState stores the selected folder and onCreate reads it
	 * back.
	 */
	private final String KEY_SELECTED_FOLDER = "selected_folder";
	/**
	 * Argument key for the folder or bookmark id given to EditDeleteDialog; EXTRA_IS_BOOKMARK
	 * tells which kind that id is.
	 */
	public static final String EXTRA_EDIT_DELETE_ID = "extraeditdeleteid";
	public static final String EXTRA_IS_BOOKMARK = "extraisbookmark";
	@InjectView("bookmarksListView")
	ListView bookmarksListView;
	@InjectView("bookmarksAddFolder")
	ImageView bookmarksAddFolder;
	@InjectView("bookmarksTitle")
	TextView bookmarksTitle;
	@InjectView("bookmarksCaretIcon")
	ImageView bookmarksCaretIcon;
	@InjectView("bookmarksCaretTitleLayout")
	LinearLayout bookmarksCaretTitleLayout;
	/**
	 * Folder whose contents are shown; every handler reads or replaces it and then refreshes the
	 * views.
	 */
	Folder selectedFolder;
	/**
	 * Child folders and bookmarks of selectedFolder, filled on a pool thread in updateViews and
	 * read on the UI thread in updateUi. Overlapping refreshes fill them one at a time, under the
	 * activity's lock, so the last refresh's pair is the one shown.
	 */
	ArrayList folders;
	ArrayList mBookmarks;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SELECTED_FOLDER)) {
			//savedInstanceState에 사용가능한 이전상태가 있다면
			this.selectedFolder = (Folder) savedInstanceState.getSerializable(KEY_SELECTED_FOLDER);
		}
		// Covers both a fresh start and a bundle without the key, so selectedFolder is never null
		// when updateViews first runs.
		if (selectedFolder == null) {
			//savedInstanceState에 사용가능한 이전상태가 없다면
			selectedFolder = FolderManager.getInstance(this).getRootFolder();
		}
		bookmarksListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BookmarkCompositeAdapter adapter = (BookmarkCompositeAdapter) parent.getAdapter();

				// Any other row type falls through and does nothing.
				switch (adapter.getItemViewType(position)) {
					case BookmarkCompositeAdapter.VIEW_TYPE_BOOKMARK_ADAPTER:
						Bookmark clickedBookmark = (Bookmark) adapter.getItem(position);
						OttoBus.getInstance().post(
								new LaunchURLEvent(BookmarksActivity.this, clickedBookmark.getBookmarkUrl(), false));
						// The activity closes after posting, so the launched URL is shown in place
						// of this screen.
						BookmarksActivity.this.finish();
						break;
					case BookmarkCompositeAdapter.VIEW_TYPE_FOLDER_ADAPTER:
						Folder clickedFolder = (Folder) adapter.getItem(position);
						selectedFolder = FolderManager.getInstance(BookmarksActivity.this).
								getFolderFromFolderId(clickedFolder.getFolderId());
						// Reads the same folder again through the listener form, then logs the
						// press and redraws the list inside the callback.
						FolderManager.getInstance(BookmarksActivity.this).
								getFolderFromFolderId(clickedFolder.getFolderId(), new ThreadUtils.ReceiveListener<Folder>() {
									@Override
									public void onReceive(Folder item) {
										selectedFolder = item;
										AnalyticsManager.getInstance(getBaseContext())
												.addEvent(AnalyticsConstants.Analytics.EVENT_FOLDER_PRESSED);
										updateViews();
									}
								});
						break;
				}
			}
		});
		bookmarksListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				BookmarkCompositeAdapter adapter = (BookmarkCompositeAdapter) parent.getAdapter();

				switch (adapter.getItemViewType(position)) {
					case BookmarkCompositeAdapter.VIEW_TYPE_BOOKMARK_ADAPTER:
						Bookmark clickedBookmark = (Bookmark) adapter.getItem(position);
						showEditDeleteDialog(null, clickedBookmark);
						break;
					case BookmarkCompositeAdapter.VIEW_TYPE_FOLDER_ADAPTER:

						Folder clickedFolder = (Folder) adapter.getItem(position);
						showEditDeleteDialog(clickedFolder, null);
						break;
				}
				// Returns true for every row so the long press is consumed, even for view types
				// the switch does not handle.
				return true;
			}
		});
		bookmarksCaretTitleLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NtentThreadPool.getInstance().execute(new Runnable() {

					@Override
					public void run() {

						// At the root nothing changes; otherwise each tap moves up one level, so a
						// folder two levels deep needs two taps to reach the root.
						if (FolderManager.getInstance(BookmarksActivity.this).getRootFolder().getFolderId() != selectedFolder
								.getFolderId())
							selectedFolder = FolderManager.getInstance(BookmarksActivity.this).getFolderFromFolderId(
									selectedFolder.getParentId());

						// The folder lookup runs on a pool thread, but updateViews touches views,
						// so the refresh is posted back to the UI thread.
						ThreadUtils.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								updateViews();
							}
						});
					}
				});
			}
		});
		bookmarksAddFolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The new folder is created inside the folder currently shown.
				startActivity(ApplicationHelper.getBrandHelper().createAddEditFolderIntent(true, selectedFolder.getFolderId()));
				AnalyticsManager.getInstance(getBaseContext())
						.addEvent(AnalyticsConstants.Analytics.EVENT_ADD_FOLDER_PRESSED);
			}
		});

		updateViews();
	}

	/**
	 * Opens EditDeleteDialog for exactly one entry. A non-null folder wins; otherwise
	 * clickedBookmark must be non-null, because its id is read.
	 */
	final void showEditDeleteDialog(Folder clickedFolder, Bookmark clickedBookmark) {
		AnalyticsManager.getInstance(getBaseContext()).addEvent(
				AnalyticsConstants.Analytics.EVENT_EDIT_DELETE_FOLDER_DIALOG_SHOWN);

		DialogFragment dialog = EditDeleteDialog.newInstance();
		Bundle bun = new Bundle();
		if (clickedFolder != null) {
			bun.putInt(EXTRA_EDIT_DELETE_ID, clickedFolder.getFolderId());
			bun.putBoolean(EXTRA_IS_BOOKMARK, false);
		} else {
			bun.putInt(EXTRA_EDIT_DELETE_ID, clickedBookmark.getBookmarkId());
			bun.putBoolean(EXTRA_IS_BOOKMARK, true);
		}

		dialog.setArguments(bun);

		dialog.show(getSupportFragmentManager(), "dialog");
	}

	@Override
	public void onRegisteredToBus(int registrationId) {

	}

	/**
	 * The annotation names UpdateBookmarksEvent as the event this method handles, and the
	 * activity's own navigation code also calls it directly.
	 */
	@ReceivesEvent(UpdateBookmarksEvent.class)
	public void updateViews() {
		// The caret that leads to the parent folder is shown only below the root. INVISIBLE keeps
		// its space in the title row.
		if (selectedFolder != null
				&& selectedFolder.getFolderId() != FolderManager.getInstance(this).getRootFolder().getFolderId()) {
			bookmarksCaretIcon.setVisibility(View.VISIBLE);
		} else {
			bookmarksCaretIcon.setVisibility(View.INVISIBLE);
		}
		bookmarksTitle.setText(selectedFolder.getName());

		// The folder and bookmark queries run off the UI thread, and updateUi posts the adapter
		// change back.
		NtentThreadPool.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				synchronized (BookmarksActivity.this) {
					folders = FolderManager.getInstance(BookmarksActivity.this).getChildrenFolders(
							selectedFolder.getFolderId());
					mBookmarks = BookmarkManager.getInstance(BookmarksActivity.this).getBookmarksFromFolderId(
							selectedFolder.getFolderId());
					updateUi();
				}
			}
		});
	}

	final void updateUi() {
		ThreadUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FolderAdapter folderAdapter = new FolderAdapter(BookmarksActivity.this, folders, false);
				BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(BookmarksActivity.this, mBookmarks);
				ArrayListAdapter[] adapterArray = null;
				// Bookmark rows always come first. The folder adapter is added only when the
				// folder has subfolders, so an empty folder list adds no section.
				if (folderAdapter.getCount() > 0) {
					adapterArray = new ArrayListAdapter[] { bookmarkAdapter, folderAdapter };
				} else {
					adapterArray = new ArrayListAdapter[] { bookmarkAdapter };
				}
				BookmarkCompositeAdapter bookmarkCompositeAdapter = new BookmarkCompositeAdapter(BookmarksActivity.this,
						adapterArray);
				bookmarksListView.setAdapter(bookmarkCompositeAdapter);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back returns straight to the root from any depth, not one level up; only at the root
		// does it leave the activity.
		if (selectedFolder.getFolderId() != FolderManager.getInstance(this).getRootFolder().getFolderId()) {
			selectedFolder = FolderManager.getInstance(this).getRootFolder();
			updateViews();
		} else
			super.onBackPressed();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Stores only a non-null folder, so onCreate falls back to the root when the key is
		// absent.
		if (selectedFolder != null) {
			savedInstanceState.putSerializable(KEY_SELECTED_FOLDER, selectedFolder);
		}

	}

}
