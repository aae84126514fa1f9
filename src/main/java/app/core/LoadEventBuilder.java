package app.core;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The facts of one load event, filled in before a LoadEventRecord is made of them. */
public final class LoadEventBuilder {
    public final long loadTaskId;
    public final DataSpec dataSpec;
    public final long elapsedRealtimeMs;
    public Uri uri;
    public Map<String, List<String>> responseHeaders = Collections.emptyMap();
    public long loadDurationMs;
    public long bytesLoaded;

    public LoadEventBuilder(long loadTaskId, DataSpec dataSpec, long elapsedRealtimeMs) {
        this.loadTaskId = loadTaskId;
        this.dataSpec = dataSpec;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.uri = dataSpec.uri;
    }
}
