package app.core;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** Runs a block on a database, in a transaction when asked. */
public final class DatabaseRunner {
    private DatabaseRunner() {
    }

    /** Runs block on db and returns its result; readOnly is advisory, the caller picked db. */
    public static Object run(SQLiteDatabase db, boolean readOnly, boolean inTransaction, Function1<Object, Object> block) {
        if (!inTransaction) {
            return block.invoke(db);
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
