package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs queued Work one at a time in order. MultiActionHandler (kind 14) queues work under the lock
 * and starts a drain (IndexedRunnable 27) on DEFAULT_EXECUTOR when none is running.
 */
public final class SerialExecutor {
    public static final Executor DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public final ArrayDeque tasks = new ArrayDeque();
    public final ReentrantLock lock = new ReentrantLock();
    /** Signalled when the queue has been drained. */
    public final Condition idle = this.lock.newCondition();
    public boolean running;

    public void runTask(Work work) {
        work.run();
    }

    /**
     * Runs queued work until the queue is empty. The empty check and the idle signal happen under
     * the lock; each piece of work runs outside it, so others can queue meanwhile.
     */
    public void drain() {
        while (true) {
            Work work;
            this.lock.lock();
            try {
                work = (Work) this.tasks.poll();
                if (work == null) {
                    this.running = false;
                    this.idle.signalAll();
                }
            } finally {
                this.lock.unlock();
            }
            if (work == null) {
                return;
            }
            runTask(work);
        }
    }
}
