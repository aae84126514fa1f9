package app.core;

import android.content.Context;

import androidx.work.WorkManager;

/** Schedules and cancels the app's unique works with WorkManager. */
public final class WorkSchedulerImpl {
    public final Context context;

    public WorkSchedulerImpl(Context context) {
        this.context = context;
    }

    public void cancel(ScheduledWork work) {
        WorkManager.getInstance(context).cancelUniqueWork(work.name());
    }
}
