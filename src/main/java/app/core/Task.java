package app.core;

/**
 * A unit of work that a TaskQueue runs on its TaskRunner. queue is set when the task is first
 * scheduled; nextExecuteNanos is when it is due, -1 while it is not scheduled.
 */
public abstract class Task implements Runnable {
    public final String name;
    public final boolean cancelable;
    public TaskQueue queue;
    public long nextExecuteNanos = -1L;

    public Task() {
        this(null, true);
    }

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    /** Runs the task once and returns the delay in nanoseconds before it runs again, -1 for none. */
    public long runOnce() {
        run();
        return -1L;
    }
}
