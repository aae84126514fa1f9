package app.core;

/** Marks an item that stands in for one not loaded yet. */
public interface PlaceholderItem {
}
