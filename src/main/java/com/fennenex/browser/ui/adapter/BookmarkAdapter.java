package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennenex.browser.R;
import com.fennenex.browser.bookmarks.bookmark.Bookmark;
import com.fennenex.browser.favicon.Favicon;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.utils.URLUtils;

import java.util.ArrayList;

public class BookmarkAdapter extends ArrayListAdapter {

    private Context context;

    public BookmarkAdapter(Context context, ArrayList<Bookmark> bookmarks) {
        super(context);
        addAll(bookmarks);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        Bookmark bookmark = (Bookmark) getItem(position);
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.ntent_row_bookmark_layout, parent, false);
        }

        TextView bookmarkName = (TextView) view
                .findViewById(R.id.ntentBookmarkRowNameTextView);
        TextView bookmarkUrl = (TextView) view
                .findViewById(R.id.ntentBookmarkRowUrlTextView);
        ImageView bookmarkFaviconImage = (ImageView) view
                .findViewById(R.id.ntentBookmarkFaviconImage);

        bookmarkName.setText(bookmark.getBookmarkName());
        bookmarkUrl.setText(bookmark.getBookmarkUrl());

        String domainName = URLUtils.getHostName(bookmark.getBookmarkUrl());

        Favicon icon = FaviconManager.getInstance(context).getFavicon(domainName);

        if (icon != null && icon.getFaviconByteArray() != null) {
            bookmarkFaviconImage.setImageBitmap(icon.getFaviconBitmap());
        } else {
            bookmarkFaviconImage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.ntent_icon_favicon));
        }

        return view;
    }
}
