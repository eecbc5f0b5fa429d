/*
 * Lists clear-browsing options as text rows, each with a selected or unselected icon. The checked
 * state is read from the ListView's checked positions rather than stored here, so the parent
 * passed to createView must be a ListView.
 */
package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennenex.browser.R;

import java.util.List;

/**
 * ArrayListAdapter used for the clear browsing dialog. Shows a check mark
 * for the checked rows.
 */
public class ClearBrowsingAdapter extends ArrayListAdapter {

    private Context mContext;


    public ClearBrowsingAdapter(Context context, List<String> clearBrowsingList) {
        super(context);
        mContext = context;
        addAll(clearBrowsingList);
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ListView listView = (ListView) parent;
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        // Checked positions include header views, so with one header, adapter position 0 reads
        // list position 1.
        boolean isChecked = checked.get(position + listView
                .getHeaderViewsCount());

        View view = convertView;
        ViewHolder holder;
        // The holder caches only the check icon; the text view is looked up again on every call.
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.ntent_clear_browsing_row, parent, false);
            holder.checkBox = (ImageView) view
                    .findViewById(R.id.clearBrowsingHistoryCheckBox);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        TextView clearBrowsingTextView = (TextView) view.findViewById(R.id.textView1);

        // The icon is reset on every call so that a recycled row never keeps the state of its
        // previous row.
        holder.checkBox.setImageResource(isChecked ? R.drawable.ntent_icon_selected
                : R.drawable.ntent_icon_unselected);

        clearBrowsingTextView.setText((CharSequence) getItem(position));

        return view;
    }

    static class ViewHolder {
        ImageView checkBox;
    }

}
