package app.core;

import kotlinx.coroutines.Job;

/** A handle on launched background work: the job, which can be awaited or cancelled. */
public final class LaunchHandle {
    public final Job job;

    public LaunchHandle(Job job) {
        this.job = job;
    }
}
