package app.core;

/** Hands out the item at an index. */
public interface IndexedSource {
    IndexedItem get(int index);
}
