package app.core;

/** The outcome of a task: its value, or a TaskResultFailure holding the error. */
public final class TaskResult {
    public static final Companion Companion = new Companion();

    public final Object value;
    public final boolean cancelled = false;

    public TaskResult(Object value) {
        this.value = value;
    }

    public boolean isSuccessful() {
        return !(value instanceof TaskResultFailure);
    }

    /** The error of a failed result as an Exception, or null. */
    public Exception getException() {
        if (value instanceof TaskResultFailure) {
            Object error = ((TaskResultFailure) value).error;
            if (error instanceof Exception) {
                return (Exception) error;
            }
        }
        return null;
    }

    public static final class Companion {
    }
}
