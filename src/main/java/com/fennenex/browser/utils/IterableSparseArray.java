/*
 * Lets a SparseArray be used in a for-each loop, visiting values in ascending key order through an
 * index-based iterator.
 */
package com.fennenex.browser.utils;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import java.util.Iterator;

@SuppressLint("UseSparseArrays")
public class IterableSparseArray<T> extends SparseArray<T> implements Iterable<T>
{
	public Iterator<T> iterator()
	{
		return new SparseArrayIterator<T>(this);
	}

	static class SparseArrayIterator<T> implements Iterator<T>
	{
		private SparseArray<T> sparseArray;
		private int size;
		private int currentPosition;

		public SparseArrayIterator(SparseArray<T> sparseArray)
		{
			this.sparseArray = sparseArray;
			// Size is captured once, so only removals made through this iterator are tracked;
			// other changes to the array are not seen.
			this.size = sparseArray.size();
			this.currentPosition = 0;
		}

		@Override
		public boolean hasNext()
		{
			return currentPosition < size;
		}

		@Override
		public T next()
		{
			return sparseArray.valueAt(currentPosition++);
		}

		@Override
		public void remove()
		{
			// Removes the element last returned by next(), by index
			if (currentPosition > 0)
			{
				currentPosition--;
				// Stepping back first means the next call to next() reads the element that shifted
				// into the freed index.
				sparseArray.removeAt(currentPosition);
				size--;
			}
		}
	}
}
