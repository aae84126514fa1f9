package app.core;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** The job an effect runner runs its effects in. */
public final class EffectJob {
    public final Job job;

    public EffectJob(Job job) {
        this.job = job;
    }

    /** Cancels the job with the cause. */
    public void resumeWithException(CancellationException cause) {
        job.cancel(cause);
    }

    /** Runs the handler once the job has completed, with the cause it completed with. */
    public void resume(Object handler) {
        job.invokeOnCompletion((Function1) handler);
    }
}
