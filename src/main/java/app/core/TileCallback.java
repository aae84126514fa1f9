package app.core;

/**
 * Told about interactions with a home tile.
 */
public interface TileCallback {
}
