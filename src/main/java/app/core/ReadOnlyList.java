package app.core;

import java.util.AbstractList;

/**
 * A list that cannot be changed; its elements may sit in a shared backing array, of which a
 * slice covers the range from getOffsetStart() to getTotalSize().
 */
public abstract class ReadOnlyList extends AbstractList<Object> {
    public boolean isSliced() {
        return false;
    }

    public int getOffsetStart() {
        throw new UnsupportedOperationException();
    }

    public int getTotalSize() {
        throw new UnsupportedOperationException();
    }

    /**
     * The shared backing array, or null when the elements are not kept in one.
     */
    public Object[] backingArray() {
        return null;
    }

    @Override
    public ReadOnlyList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRangeBounds(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return new ListSlice(this, fromIndex, length);
    }
}
