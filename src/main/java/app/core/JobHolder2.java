package app.core;

import kotlinx.coroutines.Job;

/** Holds a running job so that its owner can cancel it when it detaches. */
public final class JobHolder2 {
    public Job job;

    public final void cancel() {
        Job running = job;
        job = null;
        if (running != null) {
            running.cancel(null);
        }
    }
}
