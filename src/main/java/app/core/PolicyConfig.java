package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database, as built by {@link DatabaseProvider#createDatabase()}: a file opened at its
 * version, to which a stored older or newer version is brought by the builder's migrations. As
 * Room does, each step taken from a version is the one that goes furthest toward the target
 * without passing it; with no such step the open fails.
 */
public abstract class PolicyConfig extends SQLiteOpenHelper {
    public final List<Migration> migrations;

    public PolicyConfig(Context context, String name, int version, List<Migration> migrations) {
        super(context, name, null, version);
        this.migrations = migrations;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        MigrationDatabase database = new MigrationDatabase(db);
        for (Migration step : path(oldVersion, newVersion)) {
            step.migrate(database);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /** The steps from one version to another, in the order they run. */
    public final List<Migration> path(int from, int to) {
        List<Migration> path = new ArrayList<>();
        boolean up = to > from;
        int version = from;
        while (version != to) {
            Migration next = null;
            for (Migration step : this.migrations) {
                int end = step.endVersion;
                boolean toward = up ? end > version && end <= to : end < version && end >= to;
                // A later step with the same versions takes the place of an earlier one.
                if (step.startVersion == version && toward
                        && (next == null || (up ? end >= next.endVersion : end <= next.endVersion))) {
                    next = step;
                }
            }
            if (next == null) {
                throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found");
            }
            path.add(next);
            version = next.endVersion;
        }
        return path;
    }
}
