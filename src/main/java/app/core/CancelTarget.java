package app.core;

import kotlinx.coroutines.Job;

/** A running job that JobCanceller can cancel. */
public final class CancelTarget {
    public final Job job;

    public CancelTarget(Job job) {
        this.job = job;
    }
}
