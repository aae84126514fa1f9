package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.functions.Function1;

/**
 * Runs a DAO block on a database connection, in a transaction when asked, and returns the
 * block's result. The database may be given as the launcher's Database, a SqlConnection, an open
 * SQLiteDatabase or its SQLiteOpenHelper, or a DAO that holds one of these in a public field (db,
 * database, connection, table or value).
 */
public final class QueryHelper {
    private QueryHelper() {
    }

    public static SqlConnection connectionOf(Object database) {
        if (database instanceof Database) {
            return ((Database) database).connection();
        }
        if (database instanceof SqlConnection) {
            return (SqlConnection) database;
        }
        if (database instanceof DatabaseTable) {
            return ((DatabaseTable) database).table.connection();
        }
        if (database instanceof SQLiteDatabase) {
            return new FeedDatabase((SQLiteDatabase) database);
        }
        if (database instanceof SQLiteOpenHelper) {
            return new FeedDatabase(((SQLiteOpenHelper) database).getWritableDatabase());
        }
        if (database != null) {
            // A DAO or store that keeps its database in a public field.
            for (String name : new String[]{"db", "database", "connection", "table", "value"}) {
                try {
                    Object held = database.getClass().getField(name).get(database);
                    if (held != null && held != database) {
                        return connectionOf(held);
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    // not this field; try the next name
                }
            }
        }
        throw new IllegalArgumentException("Not a database: " + database);
    }

    /** readOnly is advisory: SQLite opens one connection for reads and writes here. */
    public static Object execute(Object database, boolean readOnly, boolean inTransaction, Function1 block) {
        SqlConnection connection = connectionOf(database);
        if (!inTransaction) {
            return block.invoke(connection);
        }
        SQLiteDatabase db = connection.db;
        db.beginTransaction();
        try {
            Object result = block.invoke(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object query(Object database, boolean readOnly, boolean inTransaction, Function1 block) {
        return execute(database, readOnly, inTransaction, block);
    }

    /** A result for work whose answer comes later. */
    public static AsyncResult create() {
        return new AsyncResult();
    }

    /**
     * The first step of letting go of a holder (SwitchTask types 0 and 2). The holder has dropped
     * its reference before, and nothing else is attached to it, so there is nothing to detach.
     */
    public static void detach(Object holder) {
    }
}
