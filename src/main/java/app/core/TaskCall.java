package app.core;

/**
 * One run of a TaskBlock for SharedHelpers.executeWithCallback (TaskRunnable 29): the result
 * completes the task's completer, a failure fails it. A task whose future was cancelled first is
 * not run.
 */
public final class TaskCall {
    public final TaskOwner owner;
    public final String key;
    public final TaskBlock block;
    public final ResultSlot handle;
    public final TaskRef task;

    public TaskCall(TaskOwner owner, String key, TaskBlock block, ResultSlot handle, TaskRef task) {
        this.owner = owner;
        this.key = key;
        this.block = block;
        this.handle = handle;
        this.task = task;
    }

    public void run() {
        TaskCompleter completer = this.task.completer;
        if (completer.future.isCancelled()) {
            return;
        }
        try {
            completer.set(this.block.run());
        } catch (Throwable e) {
            completer.errorHandler.fail(e);
        }
    }
}
