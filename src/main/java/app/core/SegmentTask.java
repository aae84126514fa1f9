/*
 * Runs one segment download as a task. The constructor builds a writer over the shared source,
 * spec and buffer. doWork writes and then marks the writer completed.
 */
package app.core;

/** Downloads one segment; its data source and buffer are reused by later tasks. */
public final class SegmentTask extends RunnableTask {
    public final MediaSegment segment;
    public final CacheSource dataSource;
    public final Object progressListener;
    public final byte[] buffer;
    public final SegmentWriter writer;

    public SegmentTask(MediaSegment segment, CacheSource dataSource, Object progressListener, byte[] buffer) {
        this.segment = segment;
        this.dataSource = dataSource;
        this.progressListener = progressListener;
        this.buffer = buffer;
        this.writer = new SegmentWriter(dataSource, segment.dataSpec, buffer);
    }

    @Override
    protected final Object doWork() {
        writer.write();
        // Completed is set while holding the writer's lock, the same lock its readers take.
        synchronized (writer) {
            writer.completed = true;
        }
        return null;
    }
}
