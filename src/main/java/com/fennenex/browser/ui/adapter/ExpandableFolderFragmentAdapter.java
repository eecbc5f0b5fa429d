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
 * Composite adapter for the landscape folder editor. It shows the folder name input, a row with
 * the parent folder's name and a caret, and the rows of the folder adapter to choose the parent
 * from, which the parent row shows and hides.
 */
public class ExpandableFolderFragmentAdapter extends BaseCompositeAdapter {

    /**
     * Custom viewtype number represents the folder name text input
     */
    public static final int VIEW_TYPE_NAME = 0;

    /**
     * Custom viewtype number represents the parent folder row with its caret
     */
    public static final int VIEW_TYPE_PARENT_TITLE = 1;

    /**
     * Adapter viewtype number represents the rows of the FolderAdapter
     */
    public static final int VIEW_TYPE_FOLDER_ADAPTER = 2;

    /**
     * Told about each name EditText the adapter inflates, so the owner can read what is typed.
     */
    public interface InflatedEditText {
        void setEditText(EditText et);
    }

    /**
     * The folder rows are shown at first.
     */
    boolean mExpanded = true;
    String mChildName = "";
    String mParentName = "";
    InflatedEditText mEditTextListener;
    EditText mNameEditText;
    /** The view types of the caret row, the last custom row, and of the folder rows after it. */
    private final int mParentTitleType;
    private final int mFolderAdapterType;

    public ExpandableFolderFragmentAdapter(Context context, FolderAdapter folderAdapter) {
        this(context, new int[]{VIEW_TYPE_NAME, VIEW_TYPE_PARENT_TITLE},
                new int[]{VIEW_TYPE_FOLDER_ADAPTER}, folderAdapter);
    }

    /**
     * For a form with more fields: the name row comes first, the caret row last among the custom
     * rows, and the folder rows follow.
     */
    protected ExpandableFolderFragmentAdapter(Context context, int[] customViewTypes, int[] adapterTypes,
            FolderAdapter folderAdapter) {
        super(context, customViewTypes, adapterTypes, folderAdapter);
        mParentTitleType = customViewTypes[customViewTypes.length - 1];
        mFolderAdapterType = adapterTypes[0];
    }

    @Override
    public int getCount() {
        // Collapsed, only the custom rows are shown; they come before the folder rows.
        return mExpanded ? super.getCount() : mFolderAdapterType;
    }

    @Override
    public int getViewTypeCount() {
        return mFolderAdapterType + 1;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        // Custom rows are inflated fresh, like QuickStartCompositeAdapter's, and show the text
        // stored in the adapter.
        View view;
        LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_NAME) {
            mNameEditText = editRow(inflater, parent, mChildName, new TextStore() {
                @Override
                void store(String text) {
                    mChildName = text;
                }
            }, mEditTextListener);
            view = mNameEditText;
        } else if (viewType == mParentTitleType) {
            view = inflater.inflate(R.layout.ntent_row_bookmark_text_caret, parent, false);
            ((TextView) view.findViewById(R.id.bookmarkParentFolderName)).setText(mParentName);
            // The caret points down when collapsed and is turned half a turn when expanded.
            view.findViewById(R.id.bookmarksFolderCaretIcon).setRotation(mExpanded ? 180f : 0f);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mExpanded = !mExpanded;
                    notifyDataSetChanged();
                }
            });
        } else if (viewType == mFolderAdapterType) {
            int adapterPos = convertPositionForAdapter(position);
            view = mAdapters[0].createView(position - adapterPos, convertView, parent);
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public Object getItem(int position) {
        // Only folder rows have an item, a Folder.
        if (getItemViewType(position) == mFolderAdapterType) {
            int adapterPos = convertPositionForAdapter(position);
            return mAdapters[0].getItem(position - adapterPos);
        }
        return null;
    }

    /**
     * @return the folder name as last typed or set
     */
    public String getChildName() {
        return mChildName;
    }

    /**
     * Stores the value only; the field shows it once its row is created again.
     */
    public void setChildName(String childName) {
        mChildName = childName;
    }

    public void setParentName(String parentName) {
        mParentName = parentName;
    }

    /**
     * The listener is also told at once about a name field that is already inflated.
     */
    public void setEditTextInflatedListener(InflatedEditText listener) {
        mEditTextListener = listener;
        if (mNameEditText != null) {
            listener.setEditText(mNameEditText);
        }
    }

    /**
     * An edit row showing the text, done on the keyboard's action, storing each change and handed
     * to the listener, if any.
     */
    EditText editRow(LayoutInflater inflater, ViewGroup parent, String text, TextStore store,
            InflatedEditText listener) {
        EditText editText = (EditText) inflater.inflate(R.layout.ntent_row_edit_text, parent, false);
        editText.setText(text);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.addTextChangedListener(store);
        if (listener != null) {
            listener.setEditText(editText);
        }
        return editText;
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
