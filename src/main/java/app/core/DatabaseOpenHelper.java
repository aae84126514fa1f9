/*
 * Adapts the platform SQLiteOpenHelper to the app's OpenHelper. The constructor resolves the file
 * path and takes the schema version from the callback, and the platform's create and upgrade hooks
 * go to that same callback.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Opens the named database on the platform's SQLite, creating and upgrading it through the
 * callback. With noBackup the file lives in the no-backup directory.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    public final OpenHelperCallback callback;
    public final boolean noBackup;
    public final boolean allowDataLossOnRecovery;

    public DatabaseOpenHelper(Context context, String name, OpenHelperCallback callback, boolean noBackup, boolean allowDataLossOnRecovery) {
        // Because the version comes from callback.version, raising it there makes SQLiteOpenHelper
        // call onUpgrade on the next open.
        super(context, pathOf(context, name, noBackup), null, callback.version);
        this.callback = callback;
        this.noBackup = noBackup;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    private static String pathOf(Context context, String name, boolean noBackup) {
        // A null name gives SQLiteOpenHelper an in-memory database, so it passes through. Without
        // noBackup, the bare name puts the file in the default databases directory.
        if (name == null || !noBackup) {
            return name;
        }
        return new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
