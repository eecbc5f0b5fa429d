/*
 * Folder form with a name field for the child folder and a collapsible list for choosing its
 * parent. The setters for child folder, child text and parent store values that onViewReady reads
 * once, so they take effect only when called before the view is built. The list is filled
 * asynchronously: from all sorted folders when there is no child, otherwise from
 * getAllSortedFoldersExceptDependants for that child; picking a row replaces parentFolder. The
 * host activity must implement FolderFragmentAttached and is given the name EditText.
 */
package com.fennenex.browser.ui.fragment;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.fennenex.browser.analytics.AnalyticsConstants.Analytics;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.animation.AnimationFactory;
import com.fennenex.browser.bookmarks.folder.Folder;
import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.ui.adapter.FolderAdapter;
import com.fennenex.browser.ui.fragment.interfaces.FolderFragmentAttached;
import com.fennenex.browser.utils.SoftKeyboard;
import com.fennenex.browser.utils.StrUtil;
import com.fennenex.browser.utils.ThreadUtils.ReceiveListener;

import java.util.ArrayList;

@ContentView("ntent_fragment_folder")
public class FolderFragment extends AbstractFragment implements
        com.fennenex.browser.ui.fragment.interfaces.FolderFragment {

    @InjectView("folderShowFolders")
    LinearLayout folderShowFolders;

    @InjectView("foldersListView")
    ListView foldersListView;

    @InjectView("folderNameEditText")
    EditText childNameEditText;

    @InjectView("folderParentFolderName")
    TextView folderParentFolderName;

    @InjectView("folderCaretIcon")
    ImageView folderCaretIcon;

    /**
     * Starts false and is flipped on each header tap before animating, so the first tap animates
     * with true.
     */
    boolean expandView;
    /**
     * Stays 0 until the first layout after finishSetListView sets the adapter, so an early tap
     * animates with a height of 0.
     */
    int listViewHeight;
    private FolderFragmentAttached mActivity;

    private String mChildText;

    Folder parentFolder = null;
    Folder childFolder = null;



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host does not implement
        // FolderFragmentAttached; no null check is made on it later in onViewReady.
        mActivity = (FolderFragmentAttached) activity;
    }

    @Override
    protected void onViewReady() {

        childNameEditText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for any other action leaves it to the default editor handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    SoftKeyboard.hide(getActivity(), v);
                    handled = true;
                }
                return handled;
            }
        });
        mActivity.setEditText(childNameEditText);
        folderShowFolders.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Rotation gets the state before the toggle; the list animation gets the state
                // after it.
                AnimationFactory.rotateView(folderCaretIcon, expandView);


                if (expandView) {
                    expandView = false;
                } else {
                    expandView = true;
                }
                AnimationFactory.animateListView(foldersListView,
                        listViewHeight, expandView);
            }
        });

        // Prefill order: a child named "Work" with no stored text gives "Work", while stored text
        // "Draft" gives "Draft" whether or not there is a child.
        if (childFolder != null) {
            childNameEditText.setText(childFolder.getName());
        } else {
            childNameEditText.setText("");
        }
        // Explicit text wins over the child folder's name, so it survives a turn.
        if (!StrUtil.safeEmpty(mChildText)) {
            childNameEditText.setText(mChildText);
        }
        // With no parent set, the label keeps whatever text the layout gives it.
        if (parentFolder != null) {
            folderParentFolderName.setText(parentFolder.getName());
        }

        // The list choice depends on the child at this moment; setting a child later does not
        // reload the list.
        setListView(childFolder);

    }

    /**
     * Returns the field's current contents, including the user's edits, not the stored mChildText.
     */
    public String getChildFolderText(){
        return childNameEditText.getText().toString();
    }

    @Override
    public void setChildFolder(Folder childFolder) {
        this.childFolder = childFolder;
    }

    @Override
    public void setChildFolderText(String s) {
        // Read only in onViewReady, so setting it after the view exists does not change the field.
        mChildText = s;
    }

    @Override
    public void setParentFolder(Folder f) {
        parentFolder = f;
    }

    @Override
    public Folder getParentFolder() {
        return parentFolder;
    }

    /**
     * The parameter shadows the childFolder field; both branches end in finishSetListView once the
     * folders arrive.
     */
    private void setListView(Folder childFolder) {



        if (childFolder == null) {
            FolderManager.getInstance(getActivity()).getAllSortedFolders(
                    new ReceiveListener<ArrayList<Folder>>() {
                        @Override
                        public void onReceive(ArrayList<Folder> list) {
                            finishSetListView(list);
                        }
                    });
        } else {
            FolderManager.getInstance(getActivity())
                    .getAllSortedFoldersExceptDependants(childFolder,
                            new ReceiveListener<ArrayList<Folder>>() {

                                @Override
                                public void onReceive(ArrayList<Folder> list) {
                                    finishSetListView(list);
                                }
                            });
        }

    }

    /**
     * The list is final because the click handler captures it; since the adapter is built over the
     * same list, a clicked position indexes the folder shown in that row.
     */
    final void finishSetListView(final ArrayList<Folder> list) {

        FolderAdapter adapter = new FolderAdapter(getActivity(), list, true);

        foldersListView.setAdapter(adapter);
        foldersListView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Measured once on the next layout pass, then the listener removes itself
                        // so later layouts don't change the stored height.
                        listViewHeight = foldersListView.getMeasuredHeight();
                        foldersListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        // the basic listview with the folder selection
        foldersListView
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView parent, View view,
                            int position, long id) {
                        // The user's pick replaces any parent given through setParentFolder, and
                        // getParentFolder returns it from then on.
                        parentFolder = list.get(position);
                        folderParentFolderName.setText(parentFolder.getName());
                        AnalyticsManager.getInstance(getActivity()).addEvent(
                                Analytics.EVENT_DROPDOWN_FOLDER_PRESSED);
                    }
                });
    }

}
