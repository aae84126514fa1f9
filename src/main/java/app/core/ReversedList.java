/*
 * Presents a list backwards as a live, writable view, so changes flow both ways. Every read, write
 * and iterator call is translated into the mirrored index on the delegate. Element indices map
 * through size - 1 - index, while insertion positions map through reverseIndex.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Live view of the backing list in reverse order.
public class ReversedList extends AbstractList {
    public final List delegate;

    public ReversedList(List list) {
        // getClass() dereferences the argument, so a null list fails here with
        // NullPointerException.
        list.getClass();
        this.delegate = list;
    }

    @Override
    public final void add(int i, Object obj) {
        this.delegate.add(reverseIndex(i), obj);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object get(int index) {
        List list = this.delegate;
        int size = list.size();
        IndexChecks.checkElementIndex(index, size);
        return list.get((size - 1) - index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    /**
     * Positions run from 0 to size inclusive, so the mirror is size - index. With size 5, position
     * 0 becomes 5, which means add(0, x) appends x to the end of the delegate.
     */
    public final int reverseIndex(int index) {
        int size = this.delegate.size();
        IndexChecks.checkPositionIndex(index, size);
        return size - index;
    }

    @Override
    public final ListIterator listIterator(int index) {
        int reverseIndex = reverseIndex(index);
        ListIterator listIterator = this.delegate.listIterator(reverseIndex);
        return new ReversedListIterator(this, listIterator);
    }

    @Override
    public final Object remove(int index) {
        List list = this.delegate;
        int size = list.size();
        IndexChecks.checkElementIndex(index, size);
        return list.remove((size - 1) - index);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object set(int index, Object obj) {
        List list = this.delegate;
        int size = list.size();
        IndexChecks.checkElementIndex(index, size);
        return list.set((size - 1) - index, obj);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        List list = this.delegate;
        IndexChecks.checkPositionRange(fromIndex, toIndex, list.size());
        // With size 5, subList(1, 3) takes delegate indices [2, 4) and wraps that slice through
        // CollectionsFactory.reverse. Clearing it, as removeRange does, deletes the matching
        // delegate elements.
        return CollectionsFactory.reverse(list.subList(reverseIndex(toIndex), reverseIndex(fromIndex)));
    }
}
