/*
 * Keeps list items in one untyped ArrayList and calls notifyDataSetChanged after each change so
 * attached views refresh; subclasses supply the rows through createView.
 */
package com.fennenex.browser.ui.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ArrayListAdapter extends BaseAdapter {

	private final ArrayList objectList;
	private Context context;

	public ArrayListAdapter(Context context) {
		objectList = new ArrayList();
		this.context = context;
	}

	@Override
	public int getCount() {
		return objectList.size();
	}

	@Override
	public Object getItem(int position) {
		return objectList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the id 0.
		return 0;
	}

	public void addAll(Collection collection) {
		// A null collection is ignored and sends no change notice.
		if (collection != null) {
			objectList.addAll(collection);
			notifyDataSetChanged();
		}
	}

	public void removeAll() {
		objectList.clear();
		notifyDataSetChanged();
	}

	public void add(Object object) {
		objectList.add(object);
		notifyDataSetChanged();
	}

	public void remove(Object object) {
		objectList.remove(object);
		notifyDataSetChanged();
	}

	/**
	 * An int argument selects this index-based overload; a boxed Integer goes to remove(Object)
	 * instead.
	 */
	public void remove(int location) {
		objectList.remove(location);
		notifyDataSetChanged();
	}

	public void clear() {
		objectList.clear();
		notifyDataSetChanged();
	}

	protected List getAll() {
		// Returns the backing list itself, so edits made through it skip notifyDataSetChanged.
		return objectList;
	}

	protected Context getContext() {
		return context;
	}
}
