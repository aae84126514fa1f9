package app.core;

/** A cache of files on disk. */
public class FileCache {
    /** Loads the cache; it holds nothing yet, so the load is done at once. */
    public Object load(UnitMarker unit) {
        return unit;
    }
}
