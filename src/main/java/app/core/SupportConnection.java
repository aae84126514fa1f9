package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** A connection backed by an open SupportSQLiteDatabase. */
public final class SupportConnection implements DatabaseConnection {
    public final SupportSQLiteDatabase database;

    public SupportConnection(SupportSQLiteDatabase database) {
        this.database = database;
    }
}
