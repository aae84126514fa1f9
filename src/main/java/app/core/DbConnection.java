package app.core;

import android.database.sqlite.SQLiteDatabase;

/** The open connection of the icon database. */
public final class DbConnection extends SqlConnection {
    public DbConnection(SQLiteDatabase db) {
        super(db);
    }
}
