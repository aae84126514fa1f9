package app.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

/** The WorkManager jobs that the system job scheduler holds for this app. */
public final class JobUtils {
    /** Read before the jobs are listed; it carries no meaning of its own. */
    public static final int marker = 0;

    private static final String TAG = "JobUtils";

    private JobUtils() {
    }

    /** The pending jobs that run in WorkManager's job service, or null when the scheduler fails. */
    public static ArrayList getPendingJobs(Context context, JobScheduler scheduler) {
        List<JobInfo> all;
        try {
            all = scheduler.getAllPendingJobs();
        } catch (Throwable e) {
            Log.e(TAG, "Could not list the pending jobs", e);
            return null;
        }
        if (all == null) {
            return null;
        }
        ComponentName service = new ComponentName(context, SystemJobService.class);
        ArrayList<JobInfo> jobs = new ArrayList<>(all.size());
        for (JobInfo info : all) {
            if (service.equals(info.getService())) {
                jobs.add(info);
            }
        }
        return jobs;
    }

    public static void cancelJob(JobScheduler scheduler, int id) {
        try {
            scheduler.cancel(id);
        } catch (Throwable e) {
            Log.e(TAG, "Could not cancel job " + id, e);
        }
    }
}
