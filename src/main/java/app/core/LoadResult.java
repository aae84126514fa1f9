package app.core;

/**
 * The result of loading an item's or a resource's data.
 */
public class LoadResult {
}
