package app.core;

/** How a task ended: its result, or the error that ended it. */
public final class TaskOutcome {
    public final Object result;
    public final Throwable error;

    public TaskOutcome(Object result, Throwable error) {
        this.result = result;
        this.error = error;
    }
}
