/*
 * Makes getView final so every subclass builds its rows through createView, which composite
 * adapters can also call on child adapters directly.
 */
package com.fennenex.browser.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdapter extends android.widget.BaseAdapter {
	
	public final View getView(int position, View convertView, ViewGroup parent) {
		return createView(position, convertView, parent);
	}
	
	protected abstract View createView(int position, View convertView, ViewGroup parent);
}
