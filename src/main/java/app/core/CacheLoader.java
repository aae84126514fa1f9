package app.core;

/** Loads the entries that a ViewCache keeps. */
public interface CacheLoader {
}
