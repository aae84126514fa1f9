package app.core;

import android.database.sqlite.SQLiteDatabase;

/** What a database is at its version: how it is created and upgraded. */
public abstract class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
