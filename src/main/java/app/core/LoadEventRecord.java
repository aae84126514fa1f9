/*
 * Copies a filled-in LoadEventBuilder into final fields, so later assignments to the builder's
 * fields do not reach the record, then converts the record to a media3 LoadEventInfo.
 */
package app.core;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.LoadEventInfo;

import java.util.List;
import java.util.Map;

/** One load event, as reported to media source listeners. */
public final class LoadEventRecord {
    public final long loadTaskId;
    public final DataSpec dataSpec;
    public final Uri uri;
    public final Map<String, List<String>> responseHeaders;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadEventRecord(LoadEventBuilder builder) {
        this.loadTaskId = builder.loadTaskId;
        this.dataSpec = builder.dataSpec;
        this.uri = builder.uri;
        // The headers map itself is shared with the builder, not copied.
        this.responseHeaders = builder.responseHeaders;
        this.elapsedRealtimeMs = builder.elapsedRealtimeMs;
        this.loadDurationMs = builder.loadDurationMs;
        this.bytesLoaded = builder.bytesLoaded;
    }

    public LoadEventInfo toLoadEventInfo() {
        // Arguments follow LoadEventInfo's constructor order: task id, spec, uri, headers, then
        // elapsed realtime, duration and bytes.
        return new LoadEventInfo(loadTaskId, dataSpec, uri, responseHeaders, elapsedRealtimeMs, loadDurationMs, bytesLoaded);
    }
}
