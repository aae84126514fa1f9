package app.core;

/** Makes tasks that are already complete. */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask fromResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }
}
