package app.core;

import android.database.sqlite.SQLiteDatabase;

/** Access to the App table; db is the database that holds it. */
public final class AppDao {
    public final SQLiteDatabase db;

    public AppDao(SQLiteDatabase db) {
        this.db = db;
    }
}
