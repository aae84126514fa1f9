/*
 * Serves as a base coroutine dispatcher with a lazily created FIFO queue of runnables and one
 * pending counter. enqueue appends tasks, runNextTask runs the front one, and decrementPending
 * calls the subclass's shutdown once the counter reaches zero after a non-daemon release.
 */
package app.core;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskScheduler extends CoroutineDispatcher {
    public static final int DEFAULT_STATE = 0;

    public ArrayDeque<Runnable> taskQueue;
    public long pendingCount;
    public boolean shutdownRequested;

    public abstract void shutdown();
    public abstract long getNextWakeTime();

    public final boolean runNextTask() {
        ArrayDeque<Runnable> queue = this.taskQueue;
        if (queue == null) return false;
        Runnable task = queue.removeFirstOrNull();
        if (task == null) return false;
        task.run();
        return true;
    }

    public final void releaseTask(boolean isDaemon) {
        // Both kinds share one long: daemon steps add 2^32 and others add 1, so the low 32 bits
        // count non-daemon steps.
        this.pendingCount += isDaemon ? 0x100000000L : 1L;
        if (!isDaemon) {
            this.shutdownRequested = true;
        }
    }

    public final void decrementPending(boolean isDaemon) {
        long val = this.pendingCount - (isDaemon ? 0x100000000L : 1L);
        this.pendingCount = val;
        // For example, one non-daemon release gives 1 and sets shutdownRequested, and the matching
        // decrement gives 0 and calls shutdown.
        if (val <= 0 && this.shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueue(Runnable task) {
        ArrayDeque<Runnable> queue = this.taskQueue;
        if (queue == null) {
            queue = new ArrayDeque<>();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        Errors.checkParallelism(parallelism);
        return this;
    }
}
