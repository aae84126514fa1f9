package app.core;

import dralalio.launcher.savesystem.Database;

import java.util.Set;

/** One dispatch of a task set to the sink, with what it runs with. */
public final class SinkDispatch {
    public final Set tasks;
    public final CoroutineScope3 timing;
    public final Object retention;
    public final Database database;

    public SinkDispatch(Set tasks, CoroutineScope3 timing, Object retention, Database database) {
        this.tasks = tasks;
        this.timing = timing;
        this.retention = retention;
        this.database = database;
    }
}
