package app.core;

import dralalio.launcher.savesystem.Database;

/**
 * Access to the link records of the database: value is the database its queries run on.
 */
public final class RecordContext {
    public final Database value;

    public RecordContext(Database value) {
        this.value = value;
    }
}
