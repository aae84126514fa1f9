/*
 * Wraps an error so TaskResult can tell failure from success by type.
 */
package app.core;

/** A failed task's error. */
public final class TaskResultFailure {
    public final Object error;

    public TaskResultFailure(Object error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Failure(" + error + ")";
    }
}
