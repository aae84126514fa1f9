package app.core;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Collects what a Room database of databaseClass in the file name is built with. */
public final class DatabaseBuilder {
    public final Context context;
    public final Class databaseClass;
    public final String name;
    public final List<Migration> migrations = new ArrayList<>();

    public DatabaseBuilder(Context context, Class databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    public final DatabaseBuilder addMigrations(Migration[] steps) {
        migrations.addAll(Arrays.asList(steps));
        return this;
    }

    /** The database in the named file; it is opened, and migrated, on first use. */
    public final PolicyConfig build() {
        return new Database(this.context, this.name, new ArrayList<>(this.migrations));
    }
}
