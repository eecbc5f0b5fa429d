/*
 * Keeps a tree of bookmark folders, stored through FolderDbHelper, behind a single shared
 * instance. Most asynchronous methods run the database work on NtentThreadPool and hand the result
 * to a listener, mostly through ThreadUtils.getWrapperListener, while the synchronous overloads
 * run on the caller's thread. Each folder points to its parent by id and stores a tree level,
 * which is the parent's level plus one. Moving a folder rewrites the levels of every folder below
 * it. Removal walks the subtree, clears its bookmarks, and then deletes the folders.
 */
package com.fennenex.browser.bookmarks.folder;

import android.content.Context;

import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;
import com.fennenex.browser.utils.NtentThreadPool;
import com.fennenex.browser.utils.ThreadUtils;
import com.fennenex.browser.utils.ThreadUtils.ReceiveListener;

import java.util.ArrayList;
import java.util.Stack;

public class FolderManager {

	private static FolderManager manager = null;
	FolderDbHelper folderDbHelper = null;
	/**
	 * Set only by the first getInstance call and later used by removeFolder to reach
	 * BookmarkManager.
	 */
	static Context context;

	private FolderManager(Context context) {
		folderDbHelper = new FolderDbHelper(context);
	}

	/**
	 * Only the first call creates the instance and stores its Context; the Context passed on later
	 * calls is ignored.
	 */
	public static FolderManager getInstance(Context c) {

		if (manager == null) {
			context = c;
			manager = new FolderManager(c);
		}
		return manager;
	}

	public void getLastCreatedFolder(final ReceiveListener listener) {

		getAllFolders(OrderBy.DESC, new ReceiveListener() {

			@Override
			public void onReceive(Object result) {
				@SuppressWarnings("unchecked")
				ArrayList<Folder> list = (ArrayList<Folder>) result;
				// Takes the first row of the DESC listing, so at least one folder must exist; an
				// empty list throws IndexOutOfBoundsException.
				listener.onReceive(list.get(0));
			}
		});

	}

	public void getChildrenFolders(final int parentId,
			final ReceiveListener listener) {

		NtentThreadPool.getInstance().execute(new Runnable() {

			@Override
			public void run() {
				ThreadUtils.getWrapperListener(listener).onReceive(
						folderDbHelper.getChildrenFolders(parentId));
			}
		});

	}

	/**
	 * Blocking variant for callers that already run off the UI thread, such as the pool tasks
	 * below.
	 */
	public ArrayList<Folder> getChildrenFolders(final int parentId) {

		return folderDbHelper.getChildrenFolders(parentId);

	}

	public void getRootFolder(final ReceiveListener listener) {

		NtentThreadPool.getInstance().execute(new Runnable() {

			@Override
			public void run() {
				int folderId = folderDbHelper.getRootFolderId();
				ThreadUtils.getWrapperListener(listener).onReceive(
						folderDbHelper.getFolderFromFolderId(folderId));
			}
		});

	}

	public Folder getRootFolder() {

		int folderId = folderDbHelper.getRootFolderId();
		return folderDbHelper.getFolderFromFolderId(folderId);

	}

	/**
	 * Each constant holds its keyword with a leading space, and getAllFolders passes that text
	 * unchanged to FolderDbHelper.
	 */
	public static enum OrderBy {
		ASC(" ASC"), DESC(" DESC");
		final String order;

		private OrderBy(String order) {
			this.order = order;
		}
	}

	public void getAllSortedFolders(final ReceiveListener listener) {

		getAllFolders(OrderBy.DESC, new ReceiveListener() {

			@Override
			public void onReceive(Object result) {

				@SuppressWarnings("unchecked")
				ArrayList<Folder> list = (ArrayList<Folder>) result;
				ArrayList<Folder> sortedList = new ArrayList<Folder>();

				// The last entry of the DESC listing is treated as the root and seeds the result.
				sortedList.add(list.get(list.size() - 1));// add root

				list.remove(list.size() - 1);

				int i;
				// Each child is inserted directly after its parent, and the outer loop visits it
				// next, so its own children follow it and the order becomes depth-first. For
				// example, with R having children A then B, the list becomes [R,B,A], and B's
				// children then go right after B. Folders whose parent never appears are left out.
				for (i = 0; i < sortedList.size(); i++) {

					for (int j = 0; j < list.size(); j++) {

						Folder current = list.get(j);
						Folder parent = sortedList.get(i);

						if (current.getParentId() == parent.getFolderId()) {
							sortedList.add(i + 1, list.get(j));
							list.remove(j);
							// Steps back because the removal shifted the next candidate into slot
							// j.
							j--;
						}

					}
				}

				ThreadUtils.getWrapperListener(listener).onReceive(sortedList);

			}
		});

	}
	
	public void getAllSortedFoldersExceptDependants(final Folder folder,
			final ReceiveListener listener) {

		getAllSortedFolders(new ReceiveListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onReceive(Object result) {

				ArrayList<Folder> list = (ArrayList<Folder>) result;
				int i;

				// Relies on the depth-first order: the folder's descendants sit in one run right
				// after it.
				for (i = 0; i < list.size(); i++) {

					if (list.get(i).getFolderId() == folder.getFolderId()) {
						break;
					}
				}

				// folder not found: fall back to the first entry
				if (i >= list.size()) {
					i = 0;
				}
				
				// When the folder is missing, index 0, the root, is removed instead.
				list.remove(i);//remove folder
				
				// Drops entries deeper than the folder until one at its level or higher appears.
				// For example, in [R0,B1,C2,A1] with folder B, removing B leaves [R,C,A]; C at
				// level 2 is dropped, and A at level 1 stops the loop.
				for (; i < list.size(); i++) {

					if (list.get(i).getFolderTreeLevel() > folder
							.getFolderTreeLevel()) {
						list.remove(i);
						i--;
					} else {
						break;
					}

				}
				
				// Called directly on the thread where getAllSortedFolders delivered its result.
				listener.onReceive(list);

			}
		});

	}

	public void getAllFolders(final OrderBy order, final ReceiveListener listener) {

		NtentThreadPool.getInstance().execute(new Runnable() {

			@Override
			public void run() {
				ThreadUtils.getWrapperListener(listener).onReceive(
						folderDbHelper.getAllFolders(order.order));
			}
		});

	}

	public void getFolderFromFolderId(final long folderId, final ReceiveListener listener) {

		NtentThreadPool.getInstance().execute(new Runnable() {

			@Override
			public void run() {
				Folder f = folderDbHelper.getFolderFromFolderId(folderId);
				// An id with no stored folder resolves to the root.
				if(f==null){//root
					f=getRootFolder();
				}
				ThreadUtils.getWrapperListener(listener).onReceive(f);
			}
		});

	}

	public Folder getFolderFromFolderId(final long folderId) {

		return folderDbHelper.getFolderFromFolderId(folderId);

	}

	public void saveFolder(final String name, final Folder parent,
			final SavedListener listener) {

		NtentThreadPool.getInstance().execute(new Runnable() {

			@Override
			public void run() {

				// Compares names exactly, and case-sensitively, against the parent's direct
				// children only.
				boolean isDuplicated = checkForDuplicate(name, parent);

				if (!isDuplicated) {
					
					// The new level is the parent's level plus one, so a parent at level 2 gives
					// 3.
					folderDbHelper.addFolder(name, parent.getFolderId(),
							parent.getFolderTreeLevel() + 1);
				}

				// The listener runs on the pool thread, not through the wrapper.
				listener.wasSaved(!isDuplicated);
			}
		});

	}

	final boolean checkForDuplicate(final String name, final Folder parent) {

		ArrayList<Folder> children = getChildrenFolders(parent.getFolderId());

		boolean isDuplicated = false;

		for (Folder child : children) {

			if (child.getName().equals(name)) {

				isDuplicated = true;
				break;

			}

		}
		return isDuplicated;
	}

	public void updateFolder(final int id, final String name,
			final Folder parent, final SavedListener listener) {

		NtentThreadPool.getInstance().execute(new Runnable() {

			@Override
			public void run() {

				// The folder itself, kept under the same parent with the same name, is no duplicate.
				Folder current = getFolderFromFolderId(id);
				boolean isDuplicated = checkForDuplicate(name, parent)
						&& !(current.getParentId() == parent.getFolderId() && current.getName().equals(name));

				if (isDuplicated) {

					listener.wasSaved(false);

				} else {

					if(id==parent.getFolderId()){//a folder cannot become its own parent
						listener.wasSaved(false);
						return;
					}

					folderDbHelper.updateFolder(id, name,
							parent.getFolderId(), parent.getFolderTreeLevel()
									+ 1);
                    // Reads the folder again so the recursion below starts from its new tree
                    // level.
                    Folder folder = getFolderFromFolderId(id);
					updateChildrenFolders(folder);
					listener.wasSaved(true);
				}

			}
		});

	}

	/**
	 * This gives every folder below the parent, at any depth, its own parent's new tree level + 1.
	 */
	final void updateChildrenFolders(Folder parent) {

		ArrayList<Folder> list = getChildrenFolders(parent.getFolderId());

		for (int i = 0; i < list.size(); i++) {

			Folder child = list.get(i);
			// The parent id stays the same and the level becomes the parent's new level + 1.
			updateFolder(child.getFolderId(), child.getName(),
                    child.getParentId(), parent.getFolderTreeLevel() + 1);
			// Reads the child again after its update so its descendants get its new level. For
			// example, a parent moved to level 1 gives a child level 2 and a grandchild level 3.
			updateChildrenFolders(getFolderFromFolderId(child.getFolderId()));

		}

	}

	/**
	 * Private overload that takes a parentId int, unlike the public listener-based one; it writes
	 * straight to the database.
	 */
	private void updateFolder(int id, String name, int parentId,
			int folderTreeLevel) {

		folderDbHelper.updateFolder(id, name, parentId, folderTreeLevel);

	}

	public void removeFolder(final Folder folder, final Removed removed) {

		final Stack<Folder> stack = new Stack<Folder>();
		stack.push(folder);

		final Stack<Folder> foldersToRemove = new Stack<Folder>();

		// The top folder's bookmarks are removed on the calling thread before the pool task
		// starts; the descendants' bookmarks are removed inside the task.
		BookmarkManager.getInstance(context).removeBookmarksFromFolderId(
				folder.getFolderId());

		NtentThreadPool.getInstance().execute(new Runnable() {

			@Override
			public void run() {

				while (!stack.isEmpty()) {

					Folder current = stack.pop();
					foldersToRemove.push(current);

					ArrayList<Folder> list = folderDbHelper
							.getChildrenFolders(current.getFolderId());

					for (Folder child : list) {
						BookmarkManager.getInstance(context)
								.removeBookmarksFromFolderId(
										child.getFolderId());
						stack.push(child);
					}

				}

				// Popping reverses the order in which folders were found, so each folder's
				// descendants are deleted before the folder itself.
				while (!foldersToRemove.isEmpty()) {

					Folder current = foldersToRemove.pop();
					folderDbHelper.deleteFolder(current);

				}
				// onRemove is posted to the UI thread only after all deletions finish.
				ThreadUtils.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						removed.onRemove();
					}
				});
			}
		});

	}

	public interface Removed {
		public void onRemove();
	}

	public interface SavedListener {
		public void wasSaved(boolean saved);
	}
}
