package app.core;

/** Frees cache space; told before a file of the given length is written. */
public interface SpaceEvictor {
    void onStartFile(FileCache2 cache, long length);
}
