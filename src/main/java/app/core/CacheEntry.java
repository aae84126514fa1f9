package app.core;

/** A cached load result; value is null for a font that failed to load. */
public final class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
