package app.core;

/** Keeps sync payloads in the SyncPayload table, one row a key (see DialogActionLambda 18). */
public final class SyncPayloadRepository {
    public final Dao dao = new Dao();

    /** The SQL of the SyncPayload table. */
    public static final class Dao {
        /** Stores the payload, replacing an earlier one of the same key. */
        public long insert(SqlConnection connection, SyncPayload payload) {
            connection.execSQL("CREATE TABLE IF NOT EXISTS SyncPayload (key TEXT PRIMARY KEY NOT NULL, data BLOB,"
                    + " timestamp INTEGER NOT NULL)");
            SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO SyncPayload (key, data, timestamp) VALUES (?, ?, ?)");
            try {
                statement.bindText(1, payload.key);
                if (payload.data == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, payload.data);
                }
                statement.bindLong(3, payload.timestamp);
                return statement.executeInsert();
            } finally {
                statement.close();
            }
        }
    }
}
