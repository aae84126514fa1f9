package app.core;

import kotlinx.coroutines.Job;

/** The job a composable's effect runs in, kept so that it can be cancelled when its keys change. */
public final class EffectHandle {
    public Job job;

    /** Cancels the running block, if any, and launches block on the composer's scope. */
    public void restart(Composer composer, Object block) {
        if (job != null) {
            job.cancel(null);
        }
        job = CoroutineHelpers.launch(composer.coroutineScope, null, 0, block, 3);
    }
}
