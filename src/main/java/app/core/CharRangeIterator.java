/*
 * Yields each char of an inclusive range, boxed as Character, by tracking the next value and a
 * flag that clears once last has been returned.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the chars from first to last, both included; nothing when first is after last.
 */
public final class CharRangeIterator implements Iterator {
    public final int last;
    public boolean hasNext;
    public int next;

    public CharRangeIterator(char first, char last) {
        this.last = last;
        this.hasNext = first <= last;
        // When the range is empty, next starts at last so that the first call to next throws.
        this.next = this.hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        int value = this.next;
        // Example: for 'a'..'c' the calls return a, b, then c, clearing hasNext on c; a fourth
        // call throws.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = value + 1;
        }
        return Character.valueOf((char) value);
    }
}
