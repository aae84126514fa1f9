package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The manifest side of a DASH media source: where the manifest is loaded from (locations, some
 * excluded for a while after failing), the current manifest, and the offset between the server's
 * clock and elapsed realtime. MediaCallbackAdapter is the callback of its manifest loads.
 */
public final class DashSource {
    public final Handler handler;
    public final Runnable refreshManifestRunnable;
    public final DataSource.Factory dataSourceFactory;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final ManifestEventDispatcher manifestEventDispatcher;
    /** Run each time a manifest has been processed. */
    public final Runnable manifestListener;
    public final Object manifestLock = new Object();
    public ImmutableList<ManifestLocation> manifestLocations;
    /** Location key to the elapsed realtime until which that location is excluded. */
    public final Map<String, Long> excludedUntil = new HashMap<>();
    public DashManifestData manifest;
    public IOException manifestFatalError;
    public boolean manifestLoadPending;
    public long manifestLoadStartTimestampMs = C.TIME_UNSET;
    public long manifestLoadEndTimestampMs = C.TIME_UNSET;
    public long expiredManifestPublishTimeUs = C.TIME_UNSET;
    public long elapsedRealtimeOffsetMs = C.TIME_UNSET;
    public int staleManifestReloadAttempt;
    public int firstPeriodId;

    public DashSource(Handler handler, Runnable refreshManifestRunnable, DataSource.Factory dataSourceFactory,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, ManifestEventDispatcher manifestEventDispatcher,
            ImmutableList<ManifestLocation> manifestLocations, Runnable manifestListener) {
        this.handler = handler;
        this.refreshManifestRunnable = refreshManifestRunnable;
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.manifestEventDispatcher = manifestEventDispatcher;
        this.manifestLocations = manifestLocations;
        this.manifestListener = manifestListener;
    }

    /** Tells the listener that the current manifest is ready to use. */
    public void processManifest(boolean scheduleRefresh) {
        if (manifestListener != null) {
            manifestListener.run();
        }
    }

    /** Without the server's time, the device clock is used. */
    public void onUtcTimestampResolutionError(IOException error) {
        AppLog.warn("Failed to resolve time offset: " + error);
        elapsedRealtimeOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        processManifest(true);
    }

    /** No time server is queried: the device clock stands in for network time. */
    public void loadNtpTimeOffset() {
        elapsedRealtimeOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        processManifest(true);
    }

    /** Loads the server time from the timing element's url on a worker thread. */
    public void resolveUtcTimingHttp(UtcTimingElement timing, ParsingLoadable.Parser<Long> parser) {
        ParsingLoad load = new ParsingLoad(dataSourceFactory.createDataSource(), new DataSpec(Uri.parse(timing.value)),
                C.DATA_TYPE_TIME_SYNCHRONIZATION, parser);
        new Thread(() -> {
            try {
                load.load();
                long serverTimeMs = (Long) load.result;
                long loadEndMs = SystemClock.elapsedRealtime();
                handler.post(() -> {
                    elapsedRealtimeOffsetMs = serverTimeMs - loadEndMs;
                    processManifest(true);
                });
            } catch (IOException | RuntimeException e) {
                IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                handler.post(() -> onUtcTimestampResolutionError(error));
            }
        }, "DashSource:UtcTiming").start();
    }

    public void onManifestLoadCanceled(ParsingLoad load, long elapsedRealtimeMs, long loadDurationMs) {
        LoadEventBuilder builder = new LoadEventBuilder(load.loadTaskId, load.dataSpec, elapsedRealtimeMs);
        builder.uri = load.dataSource.lastOpenedUri;
        builder.responseHeaders = load.dataSource.lastResponseHeaders;
        builder.loadDurationMs = loadDurationMs;
        builder.bytesLoaded = load.dataSource.bytesRead;
        manifestEventDispatcher.loadCanceled(new LoadEventRecord(builder), load.type);
    }
}
