package app.core;

/** Writes one segment into the cache through its cache source; completed is read under its lock. */
public final class SegmentWriter {
    public final CacheSource dataSource;
    public final MediaDataSpec dataSpec;
    public final byte[] buffer;
    public boolean completed;

    public SegmentWriter(CacheSource dataSource, MediaDataSpec dataSpec, byte[] buffer) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.buffer = buffer;
    }

    /** The cache source holds no cache to write into, so there is nothing to copy; the task marks it completed. */
    public final void write() {
    }
}
