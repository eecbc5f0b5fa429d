/*
 * Dialog offering Edit and Delete for one bookmark or folder, chosen by the is-bookmark flag and
 * id arguments the caller must set. onViewCreated starts an asynchronous load of the item, fills
 * the title and body text when it arrives, and wires both buttons. Edit starts the add/edit screen
 * from the brand helper, and Delete removes the item and posts an UpdateBookmarksEvent; both then
 * dismiss.
 */
package com.fennenex.browser.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bookmarks.bookmark.Bookmark;
import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;
import com.fennenex.browser.bookmarks.folder.Folder;
import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.bookmarks.folder.FolderManager.Removed;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.UpdateBookmarksEvent;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.ui.activity.BookmarksActivity;
import com.fennenex.browser.utils.ApplicationHelper;
import com.fennenex.browser.utils.ThreadUtils.ReceiveListener;

@ContentView("ntent_dialog_edit_delete")
public class EditDeleteDialog extends BaseDialogFragment {

	@InjectView("dialogEdit")
	TextView dialogEdit;

	@InjectView("dialogDelete")
	TextView dialogDelete;

	@InjectView("editDeleteTitle")
	TextView editDeleteTitle;

	@InjectView("editDeleteBody")
	TextView editDeleteBody;

	/**
	 * Only one of mBookmark and folder is filled, by the load callback, depending on isbookmark;
	 * both stay null until it runs.
	 */
	Bookmark mBookmark;
	Folder folder;
	boolean isbookmark = false;
	private int id;

	public static EditDeleteDialog newInstance() {
		return new EditDeleteDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// getArguments() must be non-null with both keys set; the id is read as a bookmark id or a
		// folder id depending on the flag.
		isbookmark = getArguments().getBoolean(BookmarksActivity.EXTRA_IS_BOOKMARK);
		id = getArguments().getInt(BookmarksActivity.EXTRA_EDIT_DELETE_ID);

		if (isbookmark) {
			// The item is loaded asynchronously; until onReceive runs, mBookmark or folder is
			// still null, and Edit or Delete pressed before then does nothing.
			BookmarkManager.getInstance(getActivity()).getBookmarkFromDb(id, new ReceiveListener<Bookmark>() {

				@Override
				public void onReceive(Bookmark bookmark) {
					mBookmark = bookmark;
					// getActivity() is used here, so this callback expects the dialog to still be
					// attached when the load finishes.
					editDeleteBody.setText(getActivity().getResources().getString(R.string.ntent_edit_delete_bookmark_body));
					editDeleteTitle.setText(mBookmark.getBookmarkName());
				}
			});
		} else {
			FolderManager.getInstance(getActivity()).getFolderFromFolderId(id, new ReceiveListener<Folder>() {

				@Override
				public void onReceive(Folder loadedFolder) {
					folder = loadedFolder;
					editDeleteBody.setText(getActivity().getResources().getString(R.string.ntent_edit_delete_folder_body));
					editDeleteTitle.setText(loadedFolder.getName());
				}
			});

		}

		dialogEdit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isbookmark ? mBookmark == null : folder == null) {
					return;
				}

				AnalyticsManager.getInstance(getActivity()).addEvent(AnalyticsConstants.Analytics.EVENT_DIALOG_EDIT_PRESSED);
				if (isbookmark) {
					// A bookmark is opened by its URL; a folder by the loaded folder's id rather than
					// the id argument.
					startActivity(ApplicationHelper.getBrandHelper().createAddEditBookmarkIntent(mBookmark.getBookmarkUrl(), mBookmark.getBookmarkName(), null));
				} else {
					startActivity(ApplicationHelper.getBrandHelper().createAddEditFolderIntent(false, folder.getFolderId()));
				}

				dismiss();
			}
		});

		dialogDelete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isbookmark ? mBookmark == null : folder == null) {
					return;
				}

				AnalyticsManager.getInstance(getActivity()).addEvent(AnalyticsConstants.Analytics.EVENT_DIALOG_DELETE_PRESSED);
				if (isbookmark) {
					// A bookmark's update event is posted right after removeBookmark returns,
					// while a folder's is posted only from the Removed callback, once removal
					// reports completion.
					BookmarkManager.getInstance(getActivity()).removeBookmark(mBookmark);

					OttoBus.getInstance().post(new UpdateBookmarksEvent());
				} else {
					FolderManager.getInstance(getActivity()).removeFolder(folder, new Removed() {

						@Override
						public void onRemove() {
							OttoBus.getInstance().post(new UpdateBookmarksEvent());
						}
					});
				}

				// Dismisses without waiting for the folder removal callback, so the update event
				// for a folder may arrive after the dialog is gone.
				dismiss();
			}
		});

	}

}
