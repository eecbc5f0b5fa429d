package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennenex.browser.NtentBaseApplication;
import com.fennenex.browser.R;
import com.fennenex.browser.bookmarks.folder.Folder;

import java.util.ArrayList;

/**
 * A class that creates the views for each folder row.
 *
 */
public class FolderAdapter extends ArrayListAdapter {

    /**
     * Integer scale factor: densityDpi divided by DENSITY_LOW (120), truncated. For example 480
     * dpi gives 4, 320 dpi gives 2 and 160 dpi gives 1. It is read once from the application
     * context when the class loads.
     */
    private final static int DPI = NtentBaseApplication.getAppContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_LOW;

    protected Context context;
    private boolean viewFolderHierarchy;
    /**
     * Extra indent per tree level. At 480 dpi this is 8 * 4 = 32 px.
     */
    private static final double FOLDER_CHILD_PADDING = 8 * DPI;
    /**
     * Base indent for every row. At 480 dpi this is 16 * 4 = 64 px.
     */
    private static final double FOLDER_PADDING = 16 * DPI;

    /**
     * Creates an adapter that initially stores all the given objects.
     *
     * @param context     {@link Context} for inflating the views from xml layout files.
     * @param folders     a list of {@link Folder} objects to be shown in the ListView.
     * @param viewHierarchy  Whether or not to show the hierarchy of the folders, and padding as a result
     */
    public FolderAdapter(Context context, ArrayList<Folder> folders, boolean viewHierarchy) {
        super(context);
        addAll(folders);
        this.context = context;
        viewFolderHierarchy = viewHierarchy;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        Folder currentFolder = (Folder) getItem(position);
        View rowView = convertView;

        // A recycled row is reused as is; all rows share one layout.
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.ntent_row_folder_layout, parent, false);
        }
        TextView folderName = (TextView) rowView.findViewById(R.id.ntentFolderRowNameTextView);

        if (viewFolderHierarchy) {
            LinearLayout layout = (LinearLayout) rowView.findViewById(R.id.ntentFolderRowLayout);
            // Levels deeper than 7 get the same indent. At 480 dpi, level 9 gives 64 + 7 * 32 =
            // 288 px.
            int maxFolderLevel = 7;
            int padFactor = currentFolder.getFolderTreeLevel() <= maxFolderLevel ?
                    currentFolder.getFolderTreeLevel() :
                    maxFolderLevel;
            // Indent the row according to the folder's tree level, capped at the maximum level.
            layout.setPadding((int) (FOLDER_PADDING + (padFactor * FOLDER_CHILD_PADDING)), 0, 0, 0);

            layout.setBackgroundColor(context.getResources().getColor(R.color.folder_row_background));
        }
        folderName.setText(currentFolder.getName());
        return rowView;
    }

}
