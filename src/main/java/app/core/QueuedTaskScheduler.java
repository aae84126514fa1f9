package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * An event loop of the thread that drives it: dispatched blocks wait in the queue until
 * runNextTask runs them, and shutting down drops what still waits.
 */
public final class QueuedTaskScheduler extends TaskScheduler {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        enqueue(block);
    }

    @Override
    public void shutdown() {
        if (taskQueue != null) {
            taskQueue.clear();
        }
    }

    /** 0 while a block waits, else never. */
    @Override
    public long getNextWakeTime() {
        return taskQueue == null || taskQueue.isEmpty() ? Long.MAX_VALUE : 0L;
    }
}
