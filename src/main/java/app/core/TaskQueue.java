package app.core;

import java.util.ArrayList;

/**
 * A queue of tasks that run one at a time on its TaskRunner: activeTask is the one running,
 * futureTasks the ones waiting, ordered by when they are due. The caller holds the runner's lock.
 */
public final class TaskQueue {
    public final TaskRunner taskRunner;
    public final String name;
    public boolean shutdown;
    public Object activeTask;
    public final ArrayList futureTasks = new ArrayList();
    public boolean cancelActiveTask;

    public TaskQueue(TaskRunner taskRunner, String name) {
        this.taskRunner = taskRunner;
        this.name = name;
    }

    /** A queue with room for capacity waiting tasks, not tied to a runner. */
    public TaskQueue(int capacity) {
        this.taskRunner = null;
        this.name = null;
        this.futureTasks.ensureCapacity(capacity);
    }

    /**
     * Puts the task in futureTasks, due delayNanos from now; a task already waiting keeps the
     * earlier of its two due times. Returns true when the task went to the head of the queue, so
     * the coordinator must be woken.
     */
    public final boolean schedule(Task task, long delayNanos, boolean recurrence) {
        if (task.queue != this) {
            if (task.queue != null) {
                throw new IllegalStateException("task is in multiple queues");
            }
            task.queue = this;
        }
        long now = System.nanoTime();
        long executeNanoTime = now + delayNanos;
        int existingIndex = this.futureTasks.indexOf(task);
        if (existingIndex != -1) {
            if (task.nextExecuteNanos <= executeNanoTime) {
                return false;
            }
            this.futureTasks.remove(existingIndex);
        }
        task.nextExecuteNanos = executeNanoTime;
        int insertAt = this.futureTasks.size();
        for (int i = 0; i < this.futureTasks.size(); i++) {
            if (((Task) this.futureTasks.get(i)).nextExecuteNanos - now > delayNanos) {
                insertAt = i;
                break;
            }
        }
        this.futureTasks.add(insertAt, task);
        return insertAt == 0;
    }

    /**
     * Drops every cancelable waiting task and marks a cancelable running one to be cancelled.
     * Returns true when waiting tasks were dropped.
     */
    public final boolean cancelAll() {
        Object active = this.activeTask;
        if (active != null && ((Task) active).cancelable) {
            this.cancelActiveTask = true;
        }
        boolean tasksCanceled = false;
        for (int i = this.futureTasks.size() - 1; i >= 0; i--) {
            if (((Task) this.futureTasks.get(i)).cancelable) {
                this.futureTasks.remove(i);
                tasksCanceled = true;
            }
        }
        return tasksCanceled;
    }
}
