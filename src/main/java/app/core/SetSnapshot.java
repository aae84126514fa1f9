package app.core;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * An unchangeable list of the first length elements of an array, taken at one moment.
 */
public final class SetSnapshot extends AbstractList {
    public static final SnapshotHelper helper = new SnapshotHelper();

    public final Object[] elements;

    public SetSnapshot(Object[] elements) {
        this.elements = elements;
    }

    public static SetSnapshot create(int length, Object[] array) {
        return new SetSnapshot(Arrays.copyOf(array, length));
    }

    @Override
    public Object get(int index) {
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }
}
