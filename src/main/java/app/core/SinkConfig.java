/*
 * Holds three references that are set once in the constructor. It does no work of its own and
 * checks none of them for null.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

/** What a sink dispatch (TaskDispatcher2 mode 4) runs with. */
public final class SinkConfig {
    public final CoroutineScope3 timing;
    public final Object retention;
    public final Database database;

    public SinkConfig(CoroutineScope3 timing, Object retention, Database database) {
        this.timing = timing;
        this.retention = retention;
        this.database = database;
    }
}
