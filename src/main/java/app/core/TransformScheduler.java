package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Takes built transform jobs on its executor and keeps them, with their destination, until they are sent. */
public final class TransformScheduler {
    public final Executor executor;
    public final List<Object[]> jobs = new ArrayList<>();

    public TransformScheduler(Executor executor) {
        this.executor = executor;
    }

    public final synchronized void store(Object destination, TransformJob job) {
        this.jobs.add(new Object[]{destination, job});
    }
}
