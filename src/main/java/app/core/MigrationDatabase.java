package app.core;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The database as a schema migration sees it: the SQLite database being upgraded, to which the
 * migration steps hand their statements (execSQL).
 */
public final class MigrationDatabase {
    /** SQLiteDatabase's hidden getThreadSession, or null where the platform lacks it. */
    public static final Lazy getThreadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ValueFactory2(15).invoke());

    public final SQLiteDatabase database;

    public MigrationDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public final void execSQL(String sql) {
        this.database.execSQL(sql);
    }

    public final void execSql(String sql) {
        execSQL(sql);
    }
}
