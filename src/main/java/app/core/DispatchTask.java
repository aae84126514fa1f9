package app.core;

import dralalio.launcher.savesystem.Database;

import java.util.Set;

/** One dispatch of a task set, with what it runs with; source 0 is the pending set, 1 settings. */
public final class DispatchTask {
    public final Set tasks;
    public final CoroutineScope3 timing;
    public final Object retention;
    public final Database database;
    public final UsageSource usageSource;
    public final int source;

    public DispatchTask(Set tasks, CoroutineScope3 timing, Object retention, Database database, UsageSource usageSource, int source) {
        this.tasks = tasks;
        this.timing = timing;
        this.retention = retention;
        this.database = database;
        this.usageSource = usageSource;
        this.source = source;
    }
}
