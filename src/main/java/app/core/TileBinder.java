package app.core;

/** Binds the tiles of a calendar dialog (the registry hands one out). */
public interface TileBinder {
}
