/*
 * List adapter that shows each menu string in a single text row, inflating the row layout only
 * when the list has no view to recycle.
 */
package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennenex.browser.R;

import java.util.ArrayList;

public class AppMenuAdapter extends ArrayListAdapter {

    private Context context;

    public AppMenuAdapter(Context context, ArrayList<String> menuItems) {
        super(context);
        addAll(menuItems);
        this.context = context;

    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every item is a String, as the constructor supplies.
        String browserMenuItem = (String) getItem(position);
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false, so the list view attaches the row itself.
            view = inflater.inflate(R.layout.ntent_row_app_menu, parent, false);
        }

        TextView appMenuTextView = (TextView) view.findViewById(R.id.appMenuTextView);
        appMenuTextView.setText(browserMenuItem);
        return view;
    }

}
