package app.core;

/** Writes one cache entry; hasErrors is set once writing it has failed. */
public final class CacheEntryWriter {
    public boolean hasErrors;
}
