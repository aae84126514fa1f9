/*
 * An immutable bundle of the four values a settings-fed dispatch runs with; DispatchTask carries
 * the same four beside its task set and source.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

/** What a settings-fed dispatch (TaskDispatcher2 mode 3) runs with. */
public final class DispatchSettings {
    public final CoroutineScope3 timing;
    public final Object retention;
    public final Database database;
    public final UsageSource usageSource;

    /**
     * The arguments are stored as given, with no null checks.
     */
    public DispatchSettings(CoroutineScope3 timing, Object retention, Database database, UsageSource usageSource) {
        this.timing = timing;
        this.retention = retention;
        this.database = database;
        this.usageSource = usageSource;
    }
}
