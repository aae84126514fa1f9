package app.core;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import dralalio.launcher.usage.report.UsageReportUploadWorker;

import java.util.concurrent.TimeUnit;

/** Schedules and cancels the app's unique works with WorkManager. */
public final class WorkSchedulerImpl {
    public final Context context;

    public WorkSchedulerImpl(Context context) {
        this.context = context;
    }

    /** Starts the work unless it is already scheduled; the usage report is uploaded every hour. */
    public void schedule(ScheduledWork work) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(work.name(), ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(UsageReportUploadWorker.class, 1, TimeUnit.HOURS).build());
    }

    public void cancel(ScheduledWork work) {
        WorkManager.getInstance(context).cancelUniqueWork(work.name());
    }
}
