package app.core;

/** Where trace events go, and the thread tracks they are written on. */
public final class TraceContext {
    public final TraceSink sink;
    public final ThreadTrackCache threadTracks;

    public TraceContext(TraceSink sink, ThreadTrackCache threadTracks) {
        this.sink = sink;
        this.threadTracks = threadTracks;
    }
}
