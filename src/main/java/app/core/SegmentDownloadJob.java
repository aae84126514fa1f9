package app.core;

import androidx.media3.datasource.cache.CacheKeyFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Downloads the segments of a stream into the cache, several at once on the executor. */
public final class SegmentDownloadJob {
    public final ArrayList streamKeys;
    public final CacheSourceFactory dataSourceFactory;
    public final ArrayList activeTasks = new ArrayList();
    public final MediaDataSpec manifestDataSpec;
    public final ManifestReader manifestReader;
    public final CacheKeyFactory cacheKeyFactory;
    public final SegmentCache cache;
    public final Executor executor;

    public SegmentDownloadJob(MediaDataSpec manifestDataSpec, ManifestReader manifestReader, ArrayList streamKeys,
            CacheSourceFactory dataSourceFactory, CacheKeyFactory cacheKeyFactory, SegmentCache cache,
            Executor executor) {
        this.manifestDataSpec = manifestDataSpec;
        this.manifestReader = manifestReader;
        this.streamKeys = streamKeys;
        this.dataSourceFactory = dataSourceFactory;
        this.cacheKeyFactory = cacheKeyFactory;
        this.cache = cache;
        this.executor = executor;
    }

    /** Runs the task on the executor and waits for its result; an IOException is rethrown as it is. */
    public final Object runTask(RunnableTask task) throws IOException, InterruptedException {
        synchronized (activeTasks) {
            activeTasks.add(task);
        }
        executor.execute(task);
        try {
            return task.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            throw new IllegalStateException(cause);
        } finally {
            task.finished.blockUninterruptible();
            synchronized (activeTasks) {
                activeTasks.remove(task);
            }
        }
    }

    /** The segments of the manifest's streams; a StreamManifest lists none, so there are none to fetch. */
    public final ArrayList getSegments(CacheSource source, StreamManifest manifest) {
        return new ArrayList();
    }

    public final void removeActiveTask(int index) {
        synchronized (activeTasks) {
            activeTasks.remove(index);
        }
    }

    /**
     * Joins each segment to the one before it when it continues the same resource: same URI and
     * cache key, starting where the previous one ends.
     */
    public static void mergeSegments(ArrayList segments, CacheKeyFactory cacheKeyFactory) {
        int last = -1;
        for (int i = 0; i < segments.size(); i++) {
            MediaSegment segment = (MediaSegment) segments.get(i);
            if (last >= 0) {
                MediaDataSpec previous = ((MediaSegment) segments.get(last)).dataSpec;
                MediaDataSpec spec = segment.dataSpec;
                if (previous.length != -1L && previous.uri.equals(spec.uri)
                        && keyOf(previous).equals(keyOf(spec))
                        && previous.position + previous.length == spec.position) {
                    long length = spec.length == -1L ? -1L : previous.length + spec.length;
                    MediaDataSpec merged = new MediaDataSpec(previous.uri, previous.position, length, previous.key);
                    segments.set(last, new MediaSegment(((MediaSegment) segments.get(last)).startTimeUs, merged));
                    continue;
                }
            }
            last++;
            segments.set(last, segment);
        }
        while (segments.size() > last + 1) {
            segments.remove(segments.size() - 1);
        }
    }

    private static String keyOf(MediaDataSpec spec) {
        return spec.key != null ? spec.key : spec.uri.toString();
    }
}
