/*
 * Collects elements as an ArrayList until frozen is set; after that, add throws
 * UnsupportedOperationException.
 */
package app.core;

import java.util.ArrayList;

/** A list being built, then frozen by ItemListFactory.freeze. */
public final class ItemListBuilder extends ArrayList<Object> {
    /**
     * Set to true by ItemListFactory.freeze.
     */
    public boolean frozen;

    public final int getSize() {
        return size();
    }

    @Override
    public boolean add(Object element) {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }
}
