package app.core;

import kotlin.jvm.functions.Function1;

/** Runs a block on a database's connection (see QueryHelper.execute). */
public final class DbCalls {
    private DbCalls() {
    }

    public static Object perform(Object database, boolean readOnly, boolean inTransaction, Function1 block) {
        return QueryHelper.execute(database, readOnly, inTransaction, block);
    }
}
