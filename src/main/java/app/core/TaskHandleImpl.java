/*
 * Adapts a coroutine Job to TaskHandle: cancel passes its cause, possibly null, straight to the
 * job.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** A TaskHandle of a coroutine job. */
public final class TaskHandleImpl implements TaskHandle {
    public final Job job;

    public TaskHandleImpl(Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
