package app.core;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Hands the database's eligible work to the schedulers again, once their old jobs are gone. */
public final class WorkCleaner {
    private WorkCleaner() {
    }

    public static void cleanup(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, database, schedulers);
    }
}
