package app.core;

/**
 * A task that a service client runs on its queue. InactivityCheckTask extends this: TaskBase
 * names another thing.
 */
public abstract class QueuedServiceTask implements Runnable {
    public final TaskQueue queue;

    public QueuedServiceTask(TaskQueue queue) {
        this.queue = queue;
    }
}
