package app.core;

/**
 * Counts the started and resumed activities of the process and moves owner with them;
 * TaskRunnable 19 sends the delayed pause and stop once both counts are zero.
 */
public final class LifecycleDispatcher {
    public final LifecycleTracker owner = new LifecycleTracker();
    public int pauseCount;
    public int stopCount;
    public boolean paused = true;
    public boolean stopped = true;
}
