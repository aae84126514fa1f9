package app.core;

import dralalio.launcher.savesystem.Database;

/** One table of the launcher's database; table is the database its queries run on. */
public final class DatabaseTable {
    public final Database table;
    public final String name;

    public DatabaseTable(Database table, String name) {
        this.table = table;
        this.name = name;
    }
}
