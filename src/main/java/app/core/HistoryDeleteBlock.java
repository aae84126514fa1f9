package app.core;

import kotlin.jvm.functions.Function1;

/** Deletes from the history tables on a connection; kind picks the delete (15, the only one built). */
public final class HistoryDeleteBlock implements Function1<Object, Object> {
    public final int kind;
    public final long time;

    public HistoryDeleteBlock(int kind, long time) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public Object invoke(Object connection) {
        // History entries up to the report's end, which the report has sent.
        SqlConnection c = (SqlConnection) connection;
        HistoryRepository.Dao.ensureTables(c);
        SqlStatement statement = c.prepare("DELETE FROM HistoryEntry WHERE timestamp <= ?");
        try {
            statement.bindLong(1, time);
            statement.execute();
        } finally {
            statement.close();
        }
        return null;
    }
}
