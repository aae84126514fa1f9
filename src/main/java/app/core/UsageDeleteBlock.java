package app.core;

import kotlin.jvm.functions.Function1;

/** Deletes from the Activity table on a connection; kind picks the delete. */
public final class UsageDeleteBlock implements Function1<Object, Object> {
    public final int kind;
    public final long first;
    public final long second;

    public UsageDeleteBlock(int kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object connection) {
        switch (kind) {
            case 3: {
                // Spans that ended by the report's end (first) and started before the cutoff (second).
                SqlStatement statement = ((SqlConnection) connection).prepare(
                        "DELETE FROM Activity WHERE start_time + duration <= ? AND start_time < ?");
                try {
                    statement.bindLong(1, first);
                    statement.bindLong(2, second);
                    statement.execute();
                } finally {
                    statement.close();
                }
                return null;
            }
            default:
                // The usage report's upload builds only kind 3.
                throw new IllegalArgumentException("UsageDeleteBlock has no kind " + kind);
        }
    }
}
