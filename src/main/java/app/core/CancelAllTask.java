package app.core;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/**
 * What SwitchTask type 13 needs to cancel every system job of WorkManager and schedule its work
 * again: the context, the work database, the configuration (workSpecId) and the schedulers (tag).
 */
public final class CancelAllTask {
    public final Context context;
    public final WorkDatabase database;
    public final Configuration workSpecId;
    public final List<Scheduler> tag;

    public CancelAllTask(Context context, WorkDatabase database, Configuration workSpecId, List<Scheduler> tag) {
        this.context = context;
        this.database = database;
        this.workSpecId = workSpecId;
        this.tag = tag;
    }

    /** WorkManager's database for the context. */
    public static WorkDatabase getDatabase(Context context) {
        return WorkManagerImpl.getInstance(context).getWorkDatabase();
    }
}
