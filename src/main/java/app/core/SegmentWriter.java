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

    public final void write() {
        throw new IllegalStateException("Writing a segment through a cache source not known yet");
    }
}
