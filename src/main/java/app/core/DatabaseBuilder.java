package app.core;

import android.content.Context;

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

    /** The app has no generated Room implementation: Database opens its SQLite file itself. */
    public final PolicyConfig build() {
        throw new IllegalStateException("No Room implementation of " + databaseClass.getName() + " exists");
    }
}
