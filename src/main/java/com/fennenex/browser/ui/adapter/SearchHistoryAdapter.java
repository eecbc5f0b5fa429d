package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennenex.browser.R;
import com.fennenex.browser.favicon.Favicon;
import com.fennenex.browser.search.history.History;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter to be attached to a ListView that contains a listing of previously requested
 * searches.
 */
public class SearchHistoryAdapter extends ArrayListAdapter {

    private static final String TAG = "SearchHistoryAdapter";
    /**
     * Indexed by adapter position, date rows included. It must be at least as long as the item
     * list; entries at date positions are never read.
     */
    private List mFavicons;
    private Context context;
    private View.OnClickListener deleteListener;
    private View.OnClickListener goToUrlListener;

    /**
     * Creates a SearchHistoryAdapter that displays the searches and dates.
     *
     * @param context        the context of the application.
     * @param favicons       The list of favicons that correspond to the objects of {@link com.fennenex.browser.search.history.History}
     * @param searchHistoryList the list of {@link History} searches.
     */
    public SearchHistoryAdapter(Context context, List favicons, ArrayList<Object> searchHistoryList
            , View.OnClickListener deleteListener, View.OnClickListener goToUrlListener) {
        super(context);

        addAll(searchHistoryList);
        mFavicons = favicons;
        this.context = context;
        this.deleteListener = deleteListener;
        this.goToUrlListener = goToUrlListener;
    }

    /**
     * Creates the view for display in the ListView.
     *
     * @param position    The position of the row
     * @param convertView The object that was not in view previously
     * @param parent      The ViewGroup parent of the view
     */
    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {

        View view;
        // String items are date headers. Every other item is cast to History.
        if (getItem(position) instanceof String) {
            view = insertDateRow(position, convertView, parent);
        } else {
            view = insertSearchHistoryRow(position, convertView, parent);
        }
        return view;
    }

    /**
     * Inserts a Search History Row into the View.
     */
    private View insertSearchHistoryRow(int position, View convertView, ViewGroup parent) {
        History searchHistory = (History) getItem(position);

        View rowView;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so a recycled date row is never reused as a history row.
        rowView = inflater.inflate(R.layout.ntent_row_search_history, parent, false);

        TextView title = (TextView) rowView.findViewById(R.id.searchHistoryTitle);
        TextView url = (TextView) rowView.findViewById(R.id.searchHistoryUrl);
        ImageView imageView =
                (ImageView) rowView.findViewById(R.id.searchHistoryFaviconImage);

        title.setText(searchHistory.getTitle());
        url.setText(searchHistory.getDisplayUrl());

        Favicon favicon = (Favicon) mFavicons.get(position);
        // The default icon is used when there is no favicon or it has no bytes.
        if (favicon != null && favicon.getFaviconByteArray() != null) {
            imageView.setImageBitmap(favicon.getFaviconBitmap());
        } else {
            imageView.setImageBitmap(BitmapFactory
                    .decodeResource(context.getResources(), R.drawable.ntent_icon_favicon));
        }

        // Add position tags so the delete listener can find the row associated with this delete.
        ImageView deleteSearchRow = (ImageView) rowView.findViewById(R.id.searchHistoryDeleteRow);
        // The tag is the adapter position, counting date rows, which the delete listener reads.
        deleteSearchRow.setTag(position);
        deleteSearchRow.setOnClickListener(deleteListener);
        // Without a delete listener the button is hidden.
        if (deleteListener == null) {
            deleteSearchRow.setVisibility(View.GONE);
        }

        LinearLayout layout = (LinearLayout) rowView.findViewById(R.id.searchHistoryImageTextLayout);
        // Every clickable part carries the same position tag. The go-to-url listener gets the row
        // no matter which view was clicked.
        layout.setTag(position);
        rowView.setTag(position);
        title.setTag(position);
        url.setTag(position);

        //Route clicks on the row to the go-to-url listener.
        rowView.setOnClickListener(goToUrlListener);
        layout.setOnClickListener(goToUrlListener);
        title.setOnClickListener(goToUrlListener);
        url.setOnClickListener(goToUrlListener);

        return rowView;
    }

    /**
     * Creates a date row for the date and adds it to the ListView.
     */
    private View insertDateRow(int position, View convertView, ViewGroup parent) {

        String searchDate = (String) getItem(position);

        View rowView;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored here too, so each date row is inflated fresh.
        rowView = inflater.inflate(R.layout.ntent_row_search_history_date, parent, false);

        TextView date = (TextView) rowView.findViewById(R.id.searchHistoryDate);
        date.setText(searchDate);

        // The header's delete button removes the whole day, through the same delete listener.
        ImageView deleteDay = (ImageView) rowView.findViewById(R.id.searchHistoryDeleteRow);
        deleteDay.setTag(position);
        deleteDay.setOnClickListener(deleteListener);
        if (deleteListener == null) {
            deleteDay.setVisibility(View.GONE);
        }

        return rowView;
    }

}
