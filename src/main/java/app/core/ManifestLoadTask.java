/*
 * Loads a manifest for a segment download. doWork builds a media3 DataSpec from the job's
 * MediaDataSpec, reads it through the cache source's upstream, and hands the stream to the
 * ManifestReader, whose result it returns.
 */
package app.core;

import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;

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
    protected final Object doWork() throws java.io.IOException {
        DataSpec spec = new DataSpec.Builder().setUri(dataSpec.uri).setPosition(dataSpec.position)
                .setLength(dataSpec.length).setKey(dataSpec.key).build();
        // try-with-resources closes the stream, and with it the data source, even when parsing
        // throws; the IOException then reaches doWork's caller.
        try (DataSourceInputStream input = new DataSourceInputStream(source.upstream, spec)) {
            return reader.parse(dataSpec.uri, input);
        }
    }
}
