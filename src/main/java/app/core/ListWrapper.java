/*
 * Gives an ArrayList a read-only face: AbstractList supplies iteration and rejects add, set and
 * remove, while reads go straight to the backing list.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;

/** A read-only view of a list. */
public final class ListWrapper extends AbstractList<Object> {
    private final ArrayList list;

    public ListWrapper(ArrayList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
