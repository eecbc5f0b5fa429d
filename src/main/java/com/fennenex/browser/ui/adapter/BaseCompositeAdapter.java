/*
 * Joins several ArrayListAdapters and single custom rows into one list. At construction,
 * createNewRangeMap walks the view type numbers from 0 upward. Each adapter type gets a range as
 * long as its child's count, and each custom type gets a one-row range. getItemViewType and
 * convertPositionForAdapter look a position up in those ranges, and subclasses subtract the range
 * start to get the child's index.
 */
package com.fennenex.browser.ui.adapter;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCompositeAdapter extends BaseAdapter {

	protected ArrayListAdapter[] mAdapters;
	protected Context mContext;
	protected String mTitle = "Folders";
	
	/**
	 * The keys are arrays, so lookups scan every entry instead of hashing; the ranges are built
	 * only in the constructor, from the child counts at that moment.
	 */
	private Map<Integer[], Integer> rangeMap = new HashMap<Integer[], Integer>();
	private int[] mCustomViewTypes;
	private int[] mCustomAdapterTypes;

	public BaseCompositeAdapter(Context context, int[] customViewTypes, int[] adapterTypes, ArrayListAdapter... adapters) {
		mContext = context;
		mAdapters = adapters;
		mCustomViewTypes = customViewTypes;
		mCustomAdapterTypes = adapterTypes;
		createNewRangeMap();
	}
	
	private void createNewRangeMap() {
		int adapterIndex = 0;
		int viewTypeIndex = 0;
		int numberOfItemViewTypes = mCustomAdapterTypes.length + mCustomViewTypes.length;
		int start = 0;

		// Example with 3 bookmarks, adapter types {0,2}, custom type {1} and 2 folders: range
		// [0,2] gets 0, [3,3] gets 1, and [4,5] gets 2.
		for(int i=0; i<numberOfItemViewTypes; i++) {
			int end = start;

			//Check to see if this is an adapter type or custom type
			if(adapterIndex < mCustomAdapterTypes.length && mCustomAdapterTypes[adapterIndex] == i) {
					end += mAdapters[adapterIndex].getCount();
					addRange(start, end - 1);
					adapterIndex++;
			} else if(viewTypeIndex < mCustomViewTypes.length && mCustomViewTypes[viewTypeIndex] == i) {
				addRange(start, start);
				end++;
				viewTypeIndex++;
			}

			start = end; //advance the start
		}
		
	}

	private void addRange(int start, int end) {
		// An empty child gives an end below its start; it still takes a map slot, so later ranges
		// keep their numbers.
		if(end < start)
			rangeMap.put(new Integer[] {start, end}, -1); //If the count is 0 then we add this as a -1
		else
			rangeMap.put(new Integer[] {start, end}, rangeMap.size()); 
	}
	
	@Override
	public int getCount() {
		int count = 0;
		for(ArrayListAdapter adapter : mAdapters)
			count += adapter.getCount();

		// Each custom type adds exactly one row.
		return count + mCustomViewTypes.length;
	}

	@Override
    public long getItemId(int position) {
        return 0;
    }

	@Override
	public int getItemViewType(int position) {
		for(Map.Entry<Integer[], Integer> entry : rangeMap.entrySet()) {
			Integer[] range = entry.getKey();
			int value = entry.getValue();
			
			if(position >= range[0] && position <= range[1]) {
				return value;
			}
		}
		// -1 covers positions that fall in no range.
		return -1;
	}

	protected int convertPositionForAdapter(int position) {
		for(Map.Entry<Integer[], Integer> entry : rangeMap.entrySet()) {
			Integer[] range = entry.getKey();
			
			if(position >= range[0] && position <= range[1]) {
				// Returns the range start, for example 4 for position 5 in the example above,
				// which makes the child index 1; an unmatched position gives 0.
				return range[0];
			}
		}

		return 0;
	}
	
	public void setTitle(String title) {
		mTitle = title;
	}
}
