package app.core;

import java.util.Arrays;

/**
 * A growable list of listeners kept in an array, so that a caller holding the lock can walk
 * items up to size without an iterator.
 */
public final class ListenerList<T> {
    public Object[] items = new Object[4];
    public int size;

    public final void add(T item) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, this.size * 2);
        }
        this.items[this.size++] = item;
    }

    @SuppressWarnings("unchecked")
    public final T itemAt(int index) {
        return (T) this.items[index];
    }

    /** Removes the first occurrence of item; true when it was in the list. */
    public final boolean remove(Object item) {
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == item) {
                System.arraycopy(this.items, i + 1, this.items, i, this.size - i - 1);
                this.items[--this.size] = null;
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
