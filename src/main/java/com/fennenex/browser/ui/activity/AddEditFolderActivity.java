package com.fennenex.browser.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bookmarks.folder.Folder;
import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.UpdateBookmarksEvent;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectFragment;
import com.fennenex.browser.ui.fragment.AbstractFragment;
import com.fennenex.browser.ui.fragment.LandscapeFolderFragment;
import com.fennenex.browser.ui.fragment.TwoButtonFragment;
import com.fennenex.browser.ui.fragment.interfaces.FolderFragment;
import com.fennenex.browser.ui.fragment.interfaces.FolderFragmentAttached;
import com.fennenex.browser.utils.ThreadUtils;

/**
 * Screen for adding a folder under a given parent, or renaming and moving an existing folder. The
 * mode and folder id come from the intent built by BrandHelper.createAddEditFolderIntent.
 */
@ContentView("ntent_activity_add_folder")
public class AddEditFolderActivity extends BaseActivity implements FolderFragmentAttached {

    // fragment which contains two buttons
    @InjectFragment("folderBottomBar")
    TwoButtonFragment twoButtonFragment;

    // keys for the intent extras
    private final String EXTRA_IS_ADD_FOLDER = "isaddfolder";
    private final String EXTRA_PARENT_FOLDER = "extraparentfolder";
    private final String EXTRA_EDIT_FOLDER = "extraeditfolder";

    /**
     * The form, portrait or landscape; it stores the folders until its view is built.
     */
    FolderFragment folderFragment;

    // name field handed over by the form
    EditText editText;

    boolean isAddFolder;
    /**
     * The parent folder id when adding, the edited folder's id otherwise.
     */
    int folderId;

    /**
     * The folder being edited; null when a folder is added.
     */
    Folder childFolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isAddFolder) {
            AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.NTENT_BOOKMARKS_ADD_FOLDER_SCREEN_SHOWN);
        } else {
            AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.NTENT_BOOKMARKS_EDIT_FOLDER_SCREEN_SHOWN);
        }

        setTwoButtonFragment();

        // The form only shows the folders once its view is built, so they are read here on the
        // UI thread and handed over before the fragment is added.
        FolderManager folderManager = FolderManager.getInstance(this);
        if (isAddFolder) {
            addFolderFragment(folderManager.getFolderFromFolderId(folderId), null);
        } else {
            childFolder = folderManager.getFolderFromFolderId(folderId);
            addFolderFragment(folderManager.getFolderFromFolderId(childFolder.getParentId()), null);
        }
    }

    /**
     * Adds the form for the current orientation with the given parent and typed name; a null name
     * shows the edited folder's name.
     */
    final void addFolderFragment(Folder parent, String name) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            folderFragment = new LandscapeFolderFragment();
        } else {
            folderFragment = new com.fennenex.browser.ui.fragment.FolderFragment();
        }
        folderFragment.setChildFolder(childFolder);
        folderFragment.setParentFolder(parent);
        folderFragment.setChildFolderText(name);
        ((AbstractFragment) folderFragment).add(getSupportFragmentManager(), R.id.fragmentHolder);
    }

    /**
     * A turn swaps in the form for the new orientation, with the typed name and the chosen parent.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ((AbstractFragment) folderFragment).remove(getSupportFragmentManager());
        addFolderFragment(folderFragment.getParentFolder(), editText == null ? null : editText.getText().toString());
    }

    @Override
    protected void handleIntentExtras(Bundle extras) {
        isAddFolder = extras.getBoolean(EXTRA_IS_ADD_FOLDER);
        // The ids are put as Integer objects; getInt reads them as well.
        folderId = extras.getInt(isAddFolder ? EXTRA_PARENT_FOLDER : EXTRA_EDIT_FOLDER);
    }

    /**
     * Wires the Cancel and Save buttons of the two-button bar.
     */
    private void setTwoButtonFragment() {
        twoButtonFragment.setButtonNames(getString(R.string.ntent_cancel), getString(R.string.ntent_save));

        // Cancel
        OnClickListener cancelListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };

        // Save
        OnClickListener saveListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // only once the name field exists and holds a name
                if (editText == null || editText.getText().length() == 0) {
                    return;
                }
                String name = editText.getText().toString();
                Folder parent = folderFragment.getParentFolder();

                AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.EVENT_SAVE_FOLDER_PRESSED);

                // The manager answers on its pool thread, so the result is posted to the UI
                // thread. A refused folder (duplicate name under the parent, or its own parent)
                // leaves the screen open.
                FolderManager.SavedListener savedListener = new FolderManager.SavedListener() {
                    @Override
                    public void wasSaved(final boolean saved) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (saved) {
                                    OttoBus.getInstance().post(new UpdateBookmarksEvent());
                                    finish();
                                }
                            }
                        });
                    }
                };

                if (isAddFolder) {
                    FolderManager.getInstance(AddEditFolderActivity.this).saveFolder(name, parent, savedListener);
                } else {
                    FolderManager.getInstance(AddEditFolderActivity.this).updateFolder(childFolder.getFolderId(), name, parent, savedListener);
                }
            }
        };

        twoButtonFragment.setClickListeners(cancelListener, saveListener);
    }

    @Override
    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
