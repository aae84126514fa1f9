package app.core;

import dralalio.launcher.savesystem.Database;

/** Reads and writes the history tables of the launcher database. */
public final class HistoryStore {
    public final Database database;

    public HistoryStore(Database database) {
        this.database = database;
    }
}
