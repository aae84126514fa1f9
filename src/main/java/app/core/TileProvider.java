package app.core;

/** A further type the search index is filed under in the registry. */
public interface TileProvider {
}
