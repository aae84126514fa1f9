package app.core;

/**
 * A main task, the fallback used when there is none, and the task run after the fallback.
 */
public final class TaskPair {
    public final Object first;
    public final Object fallback;
    public final Object second;

    public TaskPair(Object first, Object fallback, Object second) {
        this.first = first;
        this.fallback = fallback;
        this.second = second;
    }
}
