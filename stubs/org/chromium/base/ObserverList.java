/*
 * Stand-in for Chromium's org.chromium.base.ObserverList, written from the app's call sites: a list
 * of observers whose iteration runs over a snapshot, so an observer may unregister while notified.
 */
package org.chromium.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ObserverList<E> implements Iterable<E> {
    private final List<E> mObservers = new ArrayList<E>();

    /** @return Whether the observer was added (it is added once only). */
    public boolean addObserver(E obs) {
        if (obs == null || mObservers.contains(obs)) return false;
        return mObservers.add(obs);
    }

    public boolean removeObserver(E obs) {
        return mObservers.remove(obs);
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<E>(mObservers).iterator();
    }
}
