package app.core;

import java.util.ListIterator;

/** Walks a ReversedList by walking the delegate's iterator backwards. */
public final class ReversedListIterator implements ListIterator {
    public final ReversedList list;
    public final ListIterator delegate;

    public ReversedListIterator(ReversedList list, ListIterator delegate) {
        this.list = list;
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        // The delegate's previousIndex mirrored into view order.
        return list.size() - 1 - delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return list.size() - 1 - delegate.nextIndex();
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object element) {
        delegate.set(element);
    }

    @Override
    public void add(Object element) {
        delegate.add(element);
        // Keep the cursor before the new element in view order.
        delegate.previous();
    }
}
