package app.core;

import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;

/**
 * Told what happens to a load: started, failed, completed or canceled. onLoadError decides whether
 * the load is tried again.
 */
public interface LoaderCallback {
    void onLoadStarted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

    ErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);
}
