/*
 * Implements the shared empty list of weather tiles: its size is always zero, so every get call
 * throws.
 */
package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list of weather tiles. */
public final class EmptyTileList extends AbstractList<WeatherTile> implements RandomAccess {
    public static final EmptyTileList INSTANCE = new EmptyTileList();

    private EmptyTileList() {
    }

    @Override
    public WeatherTile get(int index) {
        // Any index, even 0, is out of range because the list has no elements.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
