package app.core;

/** Loads and parses the manifest of a segment download. */
public final class ManifestLoadTask extends RunnableTask {
    public final SegmentDownloadJob job;
    public final CacheSource source;
    public final ManifestReader reader;
    public final MediaDataSpec dataSpec;

    public ManifestLoadTask(SegmentDownloadJob job, CacheSource source, ManifestReader reader, MediaDataSpec dataSpec) {
        this.job = job;
        this.source = source;
        this.reader = reader;
        this.dataSpec = dataSpec;
    }

    @Override
    protected final Object doWork() {
        throw new IllegalStateException("Reading a manifest through a cache source not known yet");
    }
}
