package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennenex.browser.R;

import java.util.ArrayList;

/**
 * An {@link com.fennenex.browser.ui.adapter.ArrayListAdapter} that shows the name and icon for each
 * app which can be shared to.
 */
public class ShareAdapter extends ArrayListAdapter {

    private Context context;

    /**
     * Creates a ShareAdapter that displays the apps that can receive the intent.
     *
     * @param context        the context of the application.
     * @param intentActivity the list of {@link android.content.pm.ResolveInfo} of activities that
     *                       can receive the intent
     */
    public ShareAdapter(Context context, ArrayList<ResolveInfo> intentActivity) {
        super(context);

        // Every item must be a ResolveInfo, or the cast in createView throws.
        addAll(intentActivity);
        this.context = context;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ResolveInfo resolveInfo = (ResolveInfo) getItem(position);
        PackageManager pm = context.getPackageManager();
        // All rows share one layout, so any recycled row can be reused.
        View rowView = convertView;

        if (rowView == null) {
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.ntent_row_share_layout, parent, false);
        }

        TextView appName = (TextView) rowView.findViewById(R.id.ntentShareTextView);
        ImageView appIcon = (ImageView) rowView.findViewById(R.id.ntentShareImage);

        // Label and icon are set on every bind, so a recycled row shows no stale app. Both are
        // loaded through PackageManager each time.
        appName.setText(resolveInfo.loadLabel(pm));
        appIcon.setImageDrawable(resolveInfo.loadIcon(pm));
        return rowView;
    }
}
