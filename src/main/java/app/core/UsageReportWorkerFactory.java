package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.usage.report.UsageReportUploadWorker;

/**
 * Builds the usage report worker with the settings, work scheduler, usage store and database it
 * is made with; WorkManager builds every other worker itself.
 */
public final class UsageReportWorkerFactory extends WorkerFactory {
    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        if (!UsageReportUploadWorker.class.getName().equals(workerClassName)) {
            return null;
        }
        Scope root = Koin.getInstance().getRootScope();
        Database database = (Database) root.get(ClassKeys.of(Database.class), null, null);
        return new UsageReportUploadWorker(context, parameters,
                root.get(ClassKeys.of(UsageReportPreferences.class), null, null), new WorkSchedulerImpl(context),
                new UsageStoreImpl(database.usageDao()), database);
    }
}
