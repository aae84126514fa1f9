package app.core;

import dralalio.launcher.savesystem.Database;

/** Posted to the ItemRepository once the database has been written: it reads the tables again. */
public final class DatabaseTask {
    public final Database database;

    public DatabaseTask(Database database) {
        this.database = database;
    }
}
