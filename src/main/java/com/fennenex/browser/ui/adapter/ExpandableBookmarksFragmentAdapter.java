package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fennenex.browser.R;

/**
 * Composite adapter for the landscape bookmark editor. It shows the bookmark name and url inputs,
 * a folder row with the chosen folder's name and a caret, and the rows of the folder adapter,
 * which the folder row shows and hides.
 */
public class ExpandableBookmarksFragmentAdapter extends BaseCompositeAdapter {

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
    public interface InflatedEditText {
        void setEditText(EditText et);
    }

    boolean mExpanded;
    String mName = "";
    String mUrl = "";
    String mFolderName = "";
    InflatedEditText mUrlListener;
    InflatedEditText mTitleListener;
    EditText mUrlEditText;
    EditText mNameEditText;

    /**
     * @param expanded whether the folder rows are shown at first
     */
    public ExpandableBookmarksFragmentAdapter(Context context, boolean expanded, FolderAdapter folderAdapter) {
        super(context, new int[]{VIEW_TYPE_NAME, VIEW_TYPE_URL, VIEW_TYPE_FOLDER_TITLE},
                new int[]{VIEW_TYPE_FOLDER_ADAPTER}, folderAdapter);
        mExpanded = expanded;
    }

    @Override
    public int getCount() {
        // Collapsed, only the three custom rows are shown; they come before the folder rows.
        return mExpanded ? super.getCount() : VIEW_TYPE_FOLDER_ADAPTER;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        // Custom rows are inflated fresh, like QuickStartCompositeAdapter's, and show the text
        // stored in the adapter.
        View view;
        LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_NAME:
                mNameEditText = (EditText) inflater.inflate(R.layout.ntent_row_edit_text, parent, false);
                mNameEditText.setText(mName);
                mNameEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                mNameEditText.addTextChangedListener(new TextStore() {
                    @Override
                    void store(String text) {
                        mName = text;
                    }
                });
                if (mTitleListener != null) {
                    mTitleListener.setEditText(mNameEditText);
                }
                view = mNameEditText;
                break;
            case VIEW_TYPE_URL:
                mUrlEditText = (EditText) inflater.inflate(R.layout.ntent_row_edit_text, parent, false);
                mUrlEditText.setText(mUrl);
                mUrlEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                mUrlEditText.addTextChangedListener(new TextStore() {
                    @Override
                    void store(String text) {
                        mUrl = text;
                    }
                });
                if (mUrlListener != null) {
                    mUrlListener.setEditText(mUrlEditText);
                }
                view = mUrlEditText;
                break;
            case VIEW_TYPE_FOLDER_TITLE:
                view = inflater.inflate(R.layout.ntent_row_bookmark_text_caret, parent, false);
                ((TextView) view.findViewById(R.id.bookmarkParentFolderName)).setText(mFolderName);
                // The caret points down when collapsed and is turned half a turn when expanded.
                view.findViewById(R.id.bookmarksFolderCaretIcon).setRotation(mExpanded ? 180f : 0f);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mExpanded = !mExpanded;
                        notifyDataSetChanged();
                    }
                });
                break;
            case VIEW_TYPE_FOLDER_ADAPTER:
                int adapterPos = convertPositionForAdapter(position);
                view = mAdapters[0].createView(position - adapterPos, convertView, parent);
                break;
            default:
                view = null;
        }
        return view;
    }

    @Override
    public Object getItem(int position) {
        // Only folder rows have an item, a Folder.
        if (getItemViewType(position) == VIEW_TYPE_FOLDER_ADAPTER) {
            int adapterPos = convertPositionForAdapter(position);
            return mAdapters[0].getItem(position - adapterPos);
        }
        return null;
    }

    /**
     * Stores the value only; the field shows it once its row is created again.
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setFolderName(String folderName) {
        mFolderName = folderName;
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
        mTitleListener = listener;
        if (mNameEditText != null) {
            listener.setEditText(mNameEditText);
        }
    }

    /**
     * Copies each change of a field into the adapter, so a field inflated again keeps the text.
     */
    abstract static class TextStore implements TextWatcher {

        abstract void store(String text);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            store(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
