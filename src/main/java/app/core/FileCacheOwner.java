/*
 * Holds the FileCache that a FileLoadJob of kind 24 loads.
 */
package app.core;

public final class FileCacheOwner {
    public final FileCache cache;

    public FileCacheOwner(FileCache cache) {
        this.cache = cache;
    }
}
