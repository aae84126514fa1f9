package app.core;

/** A home tile that the tile list orders by its sort order, lowest first. */
public interface ItemComparable {
    int getSortOrder();

    default int compareItems(ItemComparable other) {
        return Integer.compare(getSortOrder(), other.getSortOrder());
    }
}
