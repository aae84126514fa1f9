package app.core;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

/** Kind 0: the id of the history identity stored under a key, or null when there is none. */
public final class IdLookupQuery implements Function1<Object, Object> {
    public final String key;
    public final int kind;

    public IdLookupQuery(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SqlConnection sql = (SqlConnection) connection;
        try (Cursor cursor = sql.db.rawQuery("SELECT id FROM HistoryIdentity WHERE key = ? LIMIT 1", new String[]{this.key})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        }
    }
}
