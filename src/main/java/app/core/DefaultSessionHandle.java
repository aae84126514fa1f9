package app.core;

/**
 * The user's session, started by the program's start on every launch but the first; startTime
 * is when it began (0 until then).
 */
public final class DefaultSessionHandle implements SessionHandle {
    public volatile long startTime;

    @Override
    public final void start() {
        if (this.startTime == 0L) {
            this.startTime = System.currentTimeMillis();
        }
    }

    @Override
    public final boolean isStarted() {
        return this.startTime != 0L;
    }
}
