package app.core;

/** An item an IndexedSource hands out. */
public interface IndexedItem {
}
