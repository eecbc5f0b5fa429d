/*
 * Shows bookmarks, then a folder title row, then folders, all in one list, using
 * BaseCompositeAdapter's ranges. The view type numbers also set the order of the sections. The
 * bookmark adapter must be at index 0 of the array and the folder adapter at index 1, because
 * createView and getItem use those indices.
 */
package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennenex.browser.R;

public class BookmarkCompositeAdapter extends BaseCompositeAdapter {

	public static final int VIEW_TYPE_BOOKMARK_ADAPTER = 0;
	public static final int VIEW_TYPE_FOLDER_TITLE = 1;
	public static final int VIEW_TYPE_FOLDER_ADAPTER = 2;

	/**
	 * The title type is added only when one of the children is a FolderAdapter.
	 */
	private static int[] getCustomViewTypes(ArrayListAdapter[] adapters) {
		for(ArrayListAdapter adapter : adapters) {
			if(adapter instanceof FolderAdapter) {
				return new int[] {VIEW_TYPE_FOLDER_TITLE};
			}
		}

		return new int[] {};
	}

	private static int[] getAdapterViewTypes() {
		// The numbers 0 and 2 put the bookmark section first and the folders after the title.
		return new int[] {VIEW_TYPE_BOOKMARK_ADAPTER, VIEW_TYPE_FOLDER_ADAPTER};
	}

	public BookmarkCompositeAdapter(Context context, ArrayListAdapter[] adapters) {
		super(context, getCustomViewTypes(adapters), getAdapterViewTypes(), adapters);
	}

	@Override
	protected View createView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		View view = null;
		
		LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		switch(type) {
		case VIEW_TYPE_BOOKMARK_ADAPTER:
		{
			// Subtracting the range start maps, for example, list position 4 to folder index 0
			// when there are three bookmarks and a title.
			int convertedPosition = convertPositionForAdapter(position);
			// The recycled view is passed to the child as is; getViewTypeCount lets the list keep
			// recycled views of each type apart.
			view = mAdapters[0].createView(position - convertedPosition, convertView, parent);
		} break;

		case VIEW_TYPE_FOLDER_ADAPTER:
		{
			int convertedPosition = convertPositionForAdapter(position);
			view = mAdapters[1].createView(position - convertedPosition, convertView, parent);
		} break;

		case VIEW_TYPE_FOLDER_TITLE:
		{
			// The title row is inflated fresh every time and shows the title given to setTitle.
			view = inflater.inflate(R.layout.ntent_row_textview, parent, false);
			((TextView) view).setText(mTitle);
		} break;
		}

		return view;
	}
	
	@Override
	public Object getItem(int position) {
		int type = getItemViewType(position);
		Object adapterItem = null;

		// The title row and any other type leave the item null.
		switch(type) {
		case VIEW_TYPE_BOOKMARK_ADAPTER:
		{
			int convertedPosition = convertPositionForAdapter(position);
			adapterItem = mAdapters[0].getItem(position - convertedPosition);
		} break;

		case VIEW_TYPE_FOLDER_ADAPTER:
		{
			int convertedPosition = convertPositionForAdapter(position);
			adapterItem = mAdapters[1].getItem(position - convertedPosition);
		} break;
		}

		return adapterItem;
	}

	@Override
	public int getViewTypeCount() {
		// Matches the three view type constants.
		return 3;
	}
}
