/*
 * Guards a TaskPair so that concurrent runTask callers race on the started flag under this
 * object's monitor. Only the first caller executes the pair, and it does so outside the lock.
 * running is cleared and notifyAll called on every exit path.
 */
package app.core;

// Runs its task at most once and wakes waiting threads when the run has finished.
public final class ExclusiveRunner {
    public TaskPair task;
    public boolean started;
    public boolean running;

    public final void runTask() {
        TaskPair info;
        synchronized (this) {
            if (this.started) {
                return;
            }
            // Setting started and reading task inside one lock means any later call returns at
            // once, even while the first run is still executing.
            this.started = true;
            this.running = true;
            info = this.task;
        }

        // With no task set, the run ends immediately but threads waiting on this object are still
        // woken.
        if (info == null) {
            synchronized (this) {
                this.running = false;
                notifyAll();
                return;
            }
        }

        try {
            Runnable main = (Runnable) info.first;
            FallbackHandler fallback = (FallbackHandler) info.fallback;
            Runnable completion = (Runnable) info.second;

            // When first is null, the fallback's onEmpty runs and then second; otherwise only
            // first runs and second is skipped.
            if (main == null) {
                fallback.onEmpty();
                completion.run();
            } else {
                main.run();
            }
        } finally {
            // The finally block clears running and wakes waiters even when a runnable throws.
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
        }
    }
}
