/*
 * Lists the SwipeAction row ids on a SqlConnection, after running SwipeActionsTable.ensureTable on
 * that same connection. The ids come back as ints in step order, and an empty table gives an empty
 * list.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** A read of the launcher database by kind: 29 answers the row ids of the SwipeAction table. */
public final class QueryLambda implements Function1<Object, Object> {
    public final int kind;

    public QueryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        if (this.kind != 29) {
            throw new IllegalStateException("QueryLambda has no kind " + this.kind);
        }
        SqlConnection db = (SqlConnection) connection;
        SwipeActionsTable.ensureTable(db);
        SqlStatement statement = db.prepare("SELECT id FROM SwipeAction");
        ArrayList<Integer> ids = new ArrayList<>();
        try {
            while (statement.step()) {
                ids.add((int) statement.getLong(0));
            }
        } finally {
            // The statement is closed even when a step throws.
            statement.close();
        }
        return ids;
    }
}
