/*
 * Shows the landscape screen for saving a bookmark, with name and URL fields and a chooser for the
 * folder it goes into. When the view is ready it asks FolderManager for the sorted folders, and
 * only inside that listener builds a FolderAdapter wrapped in an
 * ExpandableBookmarksFragmentAdapter, seeded from the fields the setters filled. The host
 * activity, taken on attach, is handed each EditText as the adapter inflates it. Tapping a folder
 * row makes it the current folder and relabels the chooser. Setter values are copied into the
 * adapter only when it is built, so later calls change the fields but not what is shown.
 */
package com.fennenex.browser.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.fennenex.browser.analytics.AnalyticsConstants.Analytics;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bookmarks.folder.Folder;
import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.ui.adapter.ExpandableBookmarksFragmentAdapter;
import com.fennenex.browser.ui.adapter.ExpandableBookmarksFragmentAdapter.InflatedEditText;
import com.fennenex.browser.ui.adapter.FolderAdapter;
import com.fennenex.browser.ui.fragment.interfaces.BookmarkFragment;
import com.fennenex.browser.ui.fragment.interfaces.BookmarkFragmentAttached;
import com.fennenex.browser.utils.ThreadUtils.ReceiveListener;

import java.util.ArrayList;

@ContentView("ntent_fragment_bookmark_landscape")
public class LandscapeBookmarkFragment extends AbstractFragment implements BookmarkFragment {

    @InjectView("bookmarksFolderListView")
    ListView bookmarksFolderListView;
    BookmarkFragmentAttached mListener;
    ExpandableBookmarksFragmentAdapter mAdapter;
    Folder currentFolder = null;
    String mUrlText;
    String mNameText;
    final ArrayList<Folder> folders = new ArrayList<Folder>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the activity does not implement
        // BookmarkFragmentAttached; the EditText listeners below rely on mListener being set here.
        mListener = (BookmarkFragmentAttached) activity;
    }

    @Override
    protected void onViewReady() {
        // mAdapter stays null until this listener receives the folders, so code reading it before
        // then sees no adapter.
        FolderManager.getInstance(getActivity()).getAllSortedFolders(new ReceiveListener<ArrayList<Folder>>() {
            @Override
            public void onReceive(ArrayList<Folder> allFolders) {
                // Replaces the list, so a second call to onViewReady on the same instance lists
                // each folder once.
                folders.clear();
                folders.addAll(allFolders);
                FolderAdapter adapter = new FolderAdapter(getActivity(), folders, true);
                mAdapter = new ExpandableBookmarksFragmentAdapter(getActivity(), true, adapter);
                // The URL and name stored by setUrlEditText and setNameEditText before this point
                // become the initial field text.
                mAdapter.setUrl(mUrlText);
                mAdapter.setName(mNameText);
                // With no folder set or picked, currentFolder is null and the label falls back to
                // the root folder's name.
                mAdapter.setFolderName(currentFolder == null ? FolderManager.getInstance(getActivity()).getRootFolder().getName()
                        : currentFolder.getName());

                bookmarksFolderListView.setAdapter(mAdapter);

                mAdapter.setUrlListener(new InflatedEditText() {
                    @Override
                    public void setEditText(EditText et) {
                        mListener.setUrlEditText(et);
                    }

                });

                mAdapter.setTitleListener(new InflatedEditText() {
                    @Override
                    public void setEditText(EditText et) {
                        mListener.setNameEditText(et);
                    }

                });

            }

        });


        // Installed at once rather than in the listener, but clicks can only arrive after an
        // adapter has been set on the list.
        bookmarksFolderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ExpandableBookmarksFragmentAdapter adapter = (ExpandableBookmarksFragmentAdapter) parent.getAdapter();
                // Only folder rows are picked; clicks on any other row are ignored.
                if (parent.getAdapter().getItemViewType(position) == ExpandableBookmarksFragmentAdapter.VIEW_TYPE_FOLDER_ADAPTER) {
                    // The cast to Folder holds because only rows of the folder view type reach
                    // this line.
                    currentFolder = (Folder) adapter.getItem(position);
                    AnalyticsManager.getInstance(getActivity()).addEvent(Analytics.EVENT_DROPDOWN_FOLDER_PRESSED);
                    mAdapter.setFolderName(currentFolder.getName());
                    // Redraws the rows so the new folder name appears in the label.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }



    @Override
    public void setNameEditText(String text) {
        mNameText = text;
    }

    @Override
    public void setUrlEditText(String text) {
        mUrlText = text;
    }

    @Override
    public void setCurrentFolder(Folder currentFolder) {
        this.currentFolder = currentFolder;
    }

    @Override
    public Folder getCurrentFolder() {
        // Returns null when no folder was set and none was picked, the case the label shows as the
        // root folder.
        return currentFolder;
    }

}
