package app.core;

import dralalio.launcher.savesystem.Database;

/** Reads and writes the shortcut tables of the launcher database. */
public final class ShortcutStore {
    public final Database database;
    public final IconResolver iconResolver;

    public ShortcutStore(Database database, IconResolver iconResolver) {
        this.database = database;
        this.iconResolver = iconResolver;
    }
}
