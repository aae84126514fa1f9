package app.core;

/**
 * A source of list items (item repositories and loaders implement it); leadingItem heads every
 * list built from it.
 */
public interface ItemSource {
    Object getLeadingItem();
}
