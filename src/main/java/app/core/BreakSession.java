package app.core;

/** A usage break that is about to start; it needs notifications to tell when it ends. */
public final class BreakSession {
    public final long durationMillis;

    public BreakSession(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
