package app.core;

/** The trace context used when none is given. */
public final class TraceRegistry {
    public static final TraceContext DEFAULT = new TraceContext(new TraceSink(), new ThreadTrackCache());

    private TraceRegistry() {
    }
}
