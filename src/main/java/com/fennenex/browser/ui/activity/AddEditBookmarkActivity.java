package com.fennenex.browser.ui.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bookmarks.bookmark.Bookmark;
import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;
import com.fennenex.browser.bookmarks.folder.Folder;
import com.fennenex.browser.bookmarks.folder.FolderManager;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.UpdateBookmarksEvent;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectFragment;
import com.fennenex.browser.ui.fragment.AbstractFragment;
import com.fennenex.browser.ui.fragment.LandscapeBookmarkFragment;
import com.fennenex.browser.ui.fragment.TwoButtonFragment;
import com.fennenex.browser.ui.fragment.interfaces.BookmarkFragment;
import com.fennenex.browser.ui.fragment.interfaces.BookmarkFragmentAttached;
import com.fennenex.browser.utils.ThreadUtils;

/**
 * Screen for adding a bookmark, or editing the one saved under the passed URL. The URL, title and
 * favicon come from the intent built by BrandHelper.createAddEditBookmarkIntent; no bookmark id is
 * passed, so an existing bookmark is found by its URL.
 */
@ContentView("ntent_activity_add_bookmark")
public class AddEditBookmarkActivity extends BaseActivity implements BookmarkFragmentAttached {

    // fragment which contains two buttons
    @InjectFragment("bookmarkBottomBar")
    TwoButtonFragment twoButtonFragment;

    // keys for the intent extras
    private final String EXTRA_BOOKMARK_URL = "extrabookmarkurl";
    private final String EXTRA_BOOKMARK_TITLE = "extrabookmarktitle";
    private final String EXTRA_BOOKMARK_FAVICON = "extrabookmarkfavicon";

    /**
     * The form, portrait or landscape; null until the bookmark and folder lookups have answered.
     */
    BookmarkFragment bookmarkFragment;

    // fields handed over by the form
    EditText nameEditText;
    EditText urlEditText;

    String url;
    String title;
    Bitmap favicon;

    /**
     * The bookmark already saved under the passed URL, or null when a new one is added.
     */
    Bookmark bookmark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.NTENT_ADD_TO_BOOKMARKS_SCREEN_SHOWN);

        setTwoButtonFragment();

        // An existing bookmark keeps its folder; a new one goes into the folder used last. The
        // folder lookup falls back to the root when that folder no longer exists.
        BookmarkManager.getInstance(this).getBookmarkFromDb(url, new ThreadUtils.ReceiveListener<Bookmark>() {
            @Override
            public void onReceive(Bookmark existing) {
                bookmark = existing;
                long folderId = existing != null ? existing.getBookmarkFolderId()
                        : BookmarkManager.getInstance(AddEditBookmarkActivity.this).getLastSavedFolderId();
                FolderManager.getInstance(AddEditBookmarkActivity.this).getFolderFromFolderId(folderId, new ThreadUtils.ReceiveListener<Folder>() {
                    @Override
                    public void onReceive(Folder folder) {
                        addBookmarkFragment(folder);
                    }
                });
            }
        });
    }

    @Override
    protected void handleIntentExtras(Bundle extras) {
        url = extras.getString(EXTRA_BOOKMARK_URL);
        title = extras.getString(EXTRA_BOOKMARK_TITLE);
        // absent when the caller had no favicon
        favicon = extras.getParcelable(EXTRA_BOOKMARK_FAVICON);
    }

    /**
     * Adds the form for the current orientation and fills it. The transaction is run at once so
     * the portrait form has its views before its setters touch them; the landscape form only
     * stores the values until its list has loaded.
     */
    final void addBookmarkFragment(Folder folder) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bookmarkFragment = new LandscapeBookmarkFragment();
        } else {
            bookmarkFragment = new com.fennenex.browser.ui.fragment.BookmarkFragment();
        }
        ((AbstractFragment) bookmarkFragment).add(getSupportFragmentManager(), R.id.fragmentHolder);
        getSupportFragmentManager().executePendingTransactions();

        bookmarkFragment.setNameEditText(title);
        bookmarkFragment.setUrlEditText(url);
        bookmarkFragment.setCurrentFolder(folder);
    }

    /**
     * A turn swaps in the form for the new orientation, filled with what was typed and the chosen
     * folder.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (bookmarkFragment == null) {
            return;
        }
        if (nameEditText != null && urlEditText != null) {
            title = nameEditText.getText().toString();
            url = urlEditText.getText().toString();
        }
        ((AbstractFragment) bookmarkFragment).remove(getSupportFragmentManager());
        addBookmarkFragment(bookmarkFragment.getCurrentFolder());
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
                AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.EVENT_ADDTO_BOOKMARKS_CANCEL_PRESSED);
                finish();
            }
        };

        // Save
        OnClickListener saveListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // a bookmark needs a name and a URL
                if (nameEditText.getText().length() == 0 || urlEditText.getText().length() == 0) {
                    return;
                }
                final String newUrl = urlEditText.getText().toString();
                String newName = nameEditText.getText().toString();
                int folderId = bookmarkFragment.getCurrentFolder().getFolderId();

                AnalyticsManager.getInstance(getBaseContext()).addEvent(AnalyticsConstants.Analytics.EVENT_ADDTO_BOOKMARKS_SAVED_PRESSED);

                if (bookmark != null) {
                    BookmarkManager.getInstance(AddEditBookmarkActivity.this).updateBookmark(bookmark, newUrl, newName, folderId);
                    finishSaved(newUrl);
                } else {
                    // A URL that is already bookmarked is refused and the screen stays open.
                    BookmarkManager.getInstance(AddEditBookmarkActivity.this).saveBookmark(newUrl, newName, folderId, new BookmarkManager.SavedListener() {
                        @Override
                        public void onSaved(boolean saved) {
                            if (saved) {
                                finishSaved(newUrl);
                            } else {
                                Toast.makeText(AddEditBookmarkActivity.this,
                                        getString(R.string.ntent_bookmark_already_exists),
                                        Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
        };

        twoButtonFragment.setClickListeners(cancelListener, saveListener);
    }

    /**
     * Stores the favicon under the saved URL, tells the bookmarks list to redraw and closes.
     */
    final void finishSaved(String savedUrl) {
        if (favicon != null) {
            FaviconManager.getInstance(this).saveFavicon(savedUrl, favicon);
        }
        OttoBus.getInstance().post(new UpdateBookmarksEvent());
        finish();
    }

    @Override
    public void setNameEditText(EditText nameEditText) {
        this.nameEditText = nameEditText;
    }

    @Override
    public void setUrlEditText(EditText urlEditText) {
        this.urlEditText = urlEditText;
    }
}
