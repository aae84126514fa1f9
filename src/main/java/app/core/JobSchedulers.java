package app.core;

import android.app.job.JobScheduler;
import android.content.Context;

/** The system job scheduler of a context. */
public final class JobSchedulers {
    private JobSchedulers() {
    }

    public static JobScheduler forContext(Context context) {
        return (JobScheduler) context.getSystemService(JobScheduler.class);
    }
}
