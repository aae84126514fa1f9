package app.core;

/**
 * Log tag of the task completions.
 */
public final class TaskLog {
    public static final String TAG = "TaskLog";

    private TaskLog() {
    }
}
