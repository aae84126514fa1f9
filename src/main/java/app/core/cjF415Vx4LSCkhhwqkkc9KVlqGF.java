package app.core;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** KIJA1obaZxw1Kp2 runs a block on a database, in a transaction when asked. */
public final class cjF415Vx4LSCkhhwqkkc9KVlqGF {
    private cjF415Vx4LSCkhhwqkkc9KVlqGF() {
    }

    /** Runs block on db and returns its result; readOnly is advisory, the caller picked db. */
    public static Object KIJA1obaZxw1Kp2(SQLiteDatabase db, boolean readOnly, boolean inTransaction, Function1<Object, Object> block) {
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
