package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Composite adapter for the landscape bookmark editor. It shows the bookmark name and url inputs,
 * a folder row with the chosen folder's name and a caret, and the rows of the folder adapter,
 * which the folder row shows and hides: the folder editor's rows with a url field added.
 */
public class ExpandableBookmarksFragmentAdapter extends ExpandableFolderFragmentAdapter {

    /**
     * Custom viewtype number represents the bookmark name text input
     */
    public static final int VIEW_TYPE_NAME = 0;

    /**
     * Custom viewtype number represents the bookmark url text input
     */
    public static final int VIEW_TYPE_URL = 1;

    /**
     * Custom viewtype number represents the chosen folder row with its caret
     */
    public static final int VIEW_TYPE_FOLDER_TITLE = 2;

    /**
     * Adapter viewtype number represents the rows of the FolderAdapter
     */
    public static final int VIEW_TYPE_FOLDER_ADAPTER = 3;

    /**
     * Told about each EditText the adapter inflates, so the owner can read what is typed.
     */
    public interface InflatedEditText extends ExpandableFolderFragmentAdapter.InflatedEditText {
    }

    String mUrl = "";
    InflatedEditText mUrlListener;
    EditText mUrlEditText;

    /**
     * @param expanded whether the folder rows are shown at first
     */
    public ExpandableBookmarksFragmentAdapter(Context context, boolean expanded, FolderAdapter folderAdapter) {
        super(context, new int[]{VIEW_TYPE_NAME, VIEW_TYPE_URL, VIEW_TYPE_FOLDER_TITLE},
                new int[]{VIEW_TYPE_FOLDER_ADAPTER}, folderAdapter);
        mExpanded = expanded;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) != VIEW_TYPE_URL) {
            View view = super.createView(position, convertView, parent);
            if (getItemViewType(position) == VIEW_TYPE_NAME) {
                // the url field follows the name
                mNameEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
            return view;
        }
        LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mUrlEditText = editRow(inflater, parent, mUrl, new TextStore() {
            @Override
            void store(String text) {
                mUrl = text;
            }
        }, mUrlListener);
        return mUrlEditText;
    }

    /**
     * Stores the value only; the field shows it once its row is created again.
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    public void setName(String name) {
        setChildName(name);
    }

    public void setFolderName(String folderName) {
        setParentName(folderName);
    }

    /**
     * The listener is also told at once about a url field that is already inflated.
     */
    public void setUrlListener(InflatedEditText listener) {
        mUrlListener = listener;
        if (mUrlEditText != null) {
            listener.setEditText(mUrlEditText);
        }
    }

    public void setTitleListener(InflatedEditText listener) {
        setEditTextInflatedListener(listener);
    }
}
