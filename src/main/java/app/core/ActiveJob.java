package app.core;

import kotlinx.coroutines.Job;

/**
 * A pending job that whoever takes it out of its holder cancels.
 */
public final class ActiveJob {
    public final Job job;

    public ActiveJob(Job job) {
        this.job = job;
    }
}
