package app.core;

/** A cache of files on disk. */
public final class FileCache {
}
