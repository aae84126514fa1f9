package app.core;

/** A disk cache of at most maxSize bytes in directory, on fileSystem. */
public final class ValueHolder2 {
    public final long maxSize;
    public final EntryStore fileSystem;
    public final EntryLocation directory;

    public ValueHolder2(long maxSize, EntryStore fileSystem, EntryLocation directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
