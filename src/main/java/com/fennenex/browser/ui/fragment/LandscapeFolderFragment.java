/*
 * Shows the landscape screen for naming a folder and choosing its parent. onViewReady loads the
 * list through setListView: all sorted folders when no child folder is set, otherwise the list
 * from getAllSortedFoldersExceptDependants for that folder. Each load replaces mFolders, builds a
 * new FolderAdapter and ExpandableFolderFragmentAdapter, and then finishSetListView applies the
 * stored names and wires the listeners. The host activity, taken on attach, gets the inflated name
 * EditText, and tapping a folder row sets the parent. setChildFolder, setChildFolderText and
 * setParentFolder only store values, so they must be called before the list loads to be shown.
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
import com.fennenex.browser.ui.adapter.ExpandableFolderFragmentAdapter;
import com.fennenex.browser.ui.adapter.ExpandableFolderFragmentAdapter.InflatedEditText;
import com.fennenex.browser.ui.adapter.FolderAdapter;
import com.fennenex.browser.ui.fragment.interfaces.FolderFragment;
import com.fennenex.browser.ui.fragment.interfaces.FolderFragmentAttached;
import com.fennenex.browser.utils.StrUtil;
import com.fennenex.browser.utils.ThreadUtils.ReceiveListener;

import java.util.ArrayList;

@ContentView("ntent_fragment_folder_landscape")
public class LandscapeFolderFragment extends AbstractFragment implements FolderFragment {

    @InjectView("foldersListView")
    ListView foldersListView;

    FolderFragmentAttached mActivity;
    ExpandableFolderFragmentAdapter mAdapter;
    ArrayList<Folder> mFolders = new ArrayList<Folder>();
    /**
     * Chooses which folder list setListView loads and gives the default child name.
     */
    private Folder childFolder=null;
    Folder parentFolder=null;
    /**
     * When not empty, this text replaces the child folder's name in the field.
     */
    private String mChildText;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the activity does not implement
        // FolderFragmentAttached.
        mActivity = (FolderFragmentAttached) activity;
    }

    @Override
    protected void onViewReady() {

        setListView(childFolder);

    }

    /**
     * Returns an empty string until a load has set an adapter; after that it reads whatever child
     * name the adapter holds.
     */
    public String getChildFolderText() {
        ExpandableFolderFragmentAdapter adapter = (ExpandableFolderFragmentAdapter) foldersListView.getAdapter();
        if (adapter != null) return adapter.getChildName();
        else return "";
    }

    @Override
    public void setChildFolder(Folder folder) {
        this.childFolder = folder;
    }

    @Override
    public void setChildFolderText(String string) {
        mChildText = string;
    }

    @Override
    public void setParentFolder(Folder folder) {
        parentFolder = folder;
    }

    @Override
    public Folder getParentFolder() {
        return parentFolder;
    }

    /**
     * this function changes the list of folders in adapter
     */
    private void setListView(Folder folder) {
        // Both branches end the same way; only the FolderManager query differs.
        if (folder == null) {
            FolderManager.getInstance(getActivity()).getAllSortedFolders(new ReceiveListener<ArrayList<Folder>>() {
                @Override
                public void onReceive(ArrayList<Folder> folders) {
                    // Clearing first keeps a second load from doubling the folders in the shared
                    // list.
                    mFolders.clear();
                    mFolders.addAll(folders);
                    FolderAdapter adapter = new FolderAdapter(getActivity(), mFolders, true);
                    mAdapter = new ExpandableFolderFragmentAdapter(getActivity(), adapter);
                    foldersListView.setAdapter(mAdapter);
                    finishSetListView();


                }
            });
        } else FolderManager.getInstance(getActivity()).getAllSortedFoldersExceptDependants(folder, new ReceiveListener<ArrayList<Folder>>() {
            @Override
            public void onReceive(ArrayList<Folder> folders) {
                mFolders.clear();
                mFolders.addAll(folders);
                FolderAdapter adapter = new FolderAdapter(getActivity(), mFolders, true);
                mAdapter = new ExpandableFolderFragmentAdapter(getActivity(), adapter);
                foldersListView.setAdapter(mAdapter);
                finishSetListView();


            }
        });
    }

    /**
     * Called only from the load listeners, after mAdapter has been assigned, so it is never null
     * here.
     */
    final void finishSetListView() {
        if (childFolder != null)
            mAdapter.setChildName(childFolder.getName());
        if (parentFolder != null)
            mAdapter.setParentName(parentFolder.getName());
        // Runs after the childFolder step so stored text wins: with a child folder named Work and
        // mChildText Jobs, the field shows Jobs.
        if (!StrUtil.safeEmpty(mChildText))
            mAdapter.setChildName(mChildText);

        mAdapter.notifyDataSetChanged();
        mAdapter.setEditTextInflatedListener(new InflatedEditText() {
            @Override
            public void setEditText(EditText et) {
                mActivity.setEditText(et);
            }
        });

        // Each load sets a new listener, replacing the one from any earlier load.
        foldersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ExpandableFolderFragmentAdapter adapter = (ExpandableFolderFragmentAdapter) parent.getAdapter();

                // Only folder rows are selectable as the parent folder; the check against the
                // parent row adds nothing beyond this.
                if (adapter.getItemViewType(position) != ExpandableFolderFragmentAdapter.VIEW_TYPE_PARENT_TITLE
                        && adapter.getItemViewType(position) == ExpandableFolderFragmentAdapter.VIEW_TYPE_FOLDER_ADAPTER) {
                    // The picked folder becomes the value returned by getParentFolder.
                    parentFolder = (Folder) adapter.getItem(position);
                    AnalyticsManager.getInstance(getActivity()).addEvent(Analytics.EVENT_DROPDOWN_FOLDER_PRESSED);
                    mAdapter.setParentName(parentFolder.getName());
                    mAdapter.notifyDataSetChanged();

                }
            }
        });
    }

}
