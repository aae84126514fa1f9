package app.core;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** Runs a block on a database, in a transaction when asked. */
public final class DatabaseRunner {
    private DatabaseRunner() {
    }

    /** Runs block on db through QueryHelper.execute and returns its result; block is given the SQLiteDatabase itself. */
    public static Object run(SQLiteDatabase db, boolean readOnly, boolean inTransaction, Function1<Object, Object> block) {
        return QueryHelper.execute(db, readOnly, inTransaction, connection -> block.invoke(((SqlConnection) connection).db));
    }
}
