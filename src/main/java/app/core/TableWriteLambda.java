/*
 * Writes SwipeAction records to the launcher database; only kind 15 is handled.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A write to a table of the launcher database by kind: 15 stores SwipeAction records. */
public final class TableWriteLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object table;
    public final List records;

    public TableWriteLambda(int kind, Object table, List records) {
        this.kind = kind;
        this.table = table;
        this.records = records;
    }

    @Override
    public Object invoke(Object connection) {
        // Any kind other than 15 throws before the database is touched.
        if (this.kind != 15) {
            throw new IllegalStateException("TableWriteLambda has no kind " + this.kind);
        }
        SqlConnection db = (SqlConnection) connection;
        // The table is created if it is missing, so the inserts work on a fresh database; an empty
        // record list leaves just the table.
        SwipeActionsTable.ensureTable(db);
        for (Object item : records) {
            SwipeActionDefaults.Record record = (SwipeActionDefaults.Record) item;
            // Since app is UNIQUE, INSERT OR REPLACE swaps out an app's existing row. With two
            // records for the same app, the later one wins.
            SqlStatement statement = db.prepare("INSERT OR REPLACE INTO SwipeAction (app, left_action, right_action) VALUES (?, ?, ?)");
            try {
                statement.bindText(1, record.app);
                statement.bindLong(2, record.leftAction);
                statement.bindLong(3, record.rightAction);
                statement.executeInsert();
            } finally {
                statement.close();
            }
        }
        return UnitResult.INSTANCE;
    }
}
