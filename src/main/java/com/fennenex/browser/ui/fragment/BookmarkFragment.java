/*
 * Bookmark form with name and URL fields and a collapsible list for picking the bookmark's folder.
 * onViewReady loads the sorted folders from FolderManager asynchronously, fills the list, and
 * records its measured height after layout; tapping the header rotates the caret and expands or
 * collapses the list by that height. Picking a row sets currentFolder and shows its name, which
 * the host reads through getCurrentFolder. The host activity must implement
 * BookmarkFragmentAttached and is handed both EditTexts.
 */
package com.fennenex.browser.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fennenex.browser.analytics.AnalyticsConstants.Analytics;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.animation.AnimationFactory;
import com.fennenex.browser.bookmarks.folder.Folder;
import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.ui.adapter.FolderAdapter;
import com.fennenex.browser.ui.fragment.interfaces.BookmarkFragmentAttached;
import com.fennenex.browser.utils.ThreadUtils.ReceiveListener;

import java.util.ArrayList;

@ContentView("ntent_fragment_bookmark")
public class BookmarkFragment extends AbstractFragment implements
        com.fennenex.browser.ui.fragment.interfaces.BookmarkFragment {

    @InjectView("bookmarkNameEditText")
    EditText nameEditText;

    @InjectView("bookmarkUrlEditText")
    EditText urlEditText;

    @InjectView("bookmarkFolderShowFolders")
    LinearLayout bookmarkFolderShowFolders;

    @InjectView("bookmarksFolderListView")
    ListView bookmarksFolderListView;

    @InjectView("bookmarksFolderCaretIcon")
    ImageView bookmarksFolderCaretIcon;

    @InjectView("bookmarkParentFolderName")
    TextView bookmarkParentFolderName;

    /**
     * Null until the user picks a row or setCurrentFolder is called, so readers of
     * getCurrentFolder must handle null.
     */
    Folder currentFolder = null;


    /**
     * Starts false and is flipped on each header tap before animating, so the first tap animates
     * with true.
     */
    boolean expandView;
    /**
     * Stays 0 until the first layout after the adapter is set, so a tap before then animates with
     * a height of 0.
     */
    int listViewHeight;
    private BookmarkFragmentAttached mListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // BookmarkFragmentAttached.
        mListener = (BookmarkFragmentAttached) activity;
    }



    @Override
    protected void onViewReady() {
        // The same list instance backs the adapter and the click handler, so a clicked position
        // indexes the folder shown in that row.
        final ArrayList<Folder> list = new ArrayList<Folder>();
        FolderManager.getInstance(getActivity()).getAllSortedFolders(
                new ReceiveListener<ArrayList<Folder>>() {

                    @Override
                    public void onReceive(ArrayList<Folder> folderList) {
                        list.addAll(folderList);
                        FolderAdapter adapter = new FolderAdapter(getActivity(),
                                list, true);

                        bookmarksFolderListView.setAdapter(adapter);
                        // Height is measured only after the adapter is set, so it reflects the
                        // loaded folders.
                        setListViewHeight();
                    }
                });

        bookmarkFolderShowFolders.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // The rotation gets the state before the toggle, while the list animation gets the
                // state after it.
                AnimationFactory.rotateView(bookmarksFolderCaretIcon,
                        expandView);
                if (expandView) {
                    expandView = false;
                } else {
                    expandView = true;
                }

                AnimationFactory.animateListView(bookmarksFolderListView,
                        listViewHeight, expandView);
            }
        });

        // the basic listview with the folder selection
        bookmarksFolderListView
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView parent, View view,
                            int position, long id) {
                        currentFolder = list.get(position);
                        AnalyticsManager.getInstance(getActivity()).addEvent(
                                Analytics.EVENT_DROPDOWN_FOLDER_PRESSED);
                        bookmarkParentFolderName.setText(currentFolder.getName());
                    }
                });

        // Guards against a view built before onAttach has set the listener.
        if (mListener != null) {
            mListener.setNameEditText(nameEditText);
            mListener.setUrlEditText(urlEditText);
        }

    }

    public void setNameEditText(String text) {
        nameEditText.setText(text);
    }

    public void setUrlEditText(String text) {
        urlEditText.setText(text);
    }

    /**
     * f must not be null, since its name is read at once.
     */
    public void setCurrentFolder(Folder f) {
        currentFolder = f;
        bookmarkParentFolderName.setText(f.getName());
    }

    public Folder getCurrentFolder() {
        return currentFolder;
    }

    /**
     * The height is read on the next layout pass only and the listener then removes itself, so
     * later layouts, such as those during the expand or collapse animation, don't overwrite it.
     */
    final void setListViewHeight() {
        bookmarksFolderListView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        listViewHeight = bookmarksFolderListView
                                .getMeasuredHeight();
                        bookmarksFolderListView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
    }
}
