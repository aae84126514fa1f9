package app.core;

/**
 * What the tiles of a controller's list are shown in and report to.
 */
public interface Linker extends TileHost {
}
