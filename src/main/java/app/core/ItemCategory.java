package app.core;

/**
 * The section an item is listed under, e.g. a letter of the app list.
 */
public interface ItemCategory {
    String getName();
}
