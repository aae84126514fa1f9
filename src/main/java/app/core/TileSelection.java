package app.core;

/**
 * The tile chosen in a tile picker, handed to {@link Callback2#onSelect}.
 */
public final class TileSelection {
}
