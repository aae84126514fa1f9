package app.core;

/** A pending request of a home tile, dropped when the tile is released. */
public interface RequestHandle {
}
