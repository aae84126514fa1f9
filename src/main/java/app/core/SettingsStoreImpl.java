package app.core;

import dralalio.launcher.savesystem.Database;

import java.util.concurrent.atomic.AtomicBoolean;

/** The settings kept in the launcher's database: selections is the Feed table of home entries. */
public final class SettingsStoreImpl extends SettingsStore {
    public final Database database;
    public final DatabaseTable selections;
    /** Set once a theme has been applied from the theme editor. */
    public final AtomicBoolean themeApplied = new AtomicBoolean(false);

    public SettingsStoreImpl(Database database) {
        this.database = database;
        this.selections = database.getFeed();
    }
}
