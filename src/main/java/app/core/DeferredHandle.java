package app.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/** A kotlinx Job or Deferred under the job and deferred names its callers use. */
public final class DeferredHandle implements AwaitableResult, CancellableJob, LaunchedJob {
    public final Job job;

    public DeferredHandle(Job job) {
        this.job = job;
    }

    /** Waits for the result; a Job that is no Deferred has none, and waiting ends when it does. */
    @Override
    public Object await(kotlin.coroutines.Continuation continuation) {
        return this.job instanceof Deferred ? ((Deferred) this.job).await(continuation) : this.job.join(continuation);
    }

    @Override
    public boolean isActive() {
        return this.job.isActive();
    }

    @Override
    public void cancel(CancellationException cause) {
        this.job.cancel(cause);
    }
}
