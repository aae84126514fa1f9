package app.core;

import kotlinx.coroutines.Job;

/** Holds the current task of a block, with the block's id and the job it runs in. */
public final class TaskHolder {
    public final int blockId;
    public final Job job;
    public SourceTask task;

    public TaskHolder(int blockId, Job job) {
        this.blockId = blockId;
        this.job = job;
    }

    public TaskHolder(SourceTask task) {
        this(0, null);
        this.task = task;
    }
}
