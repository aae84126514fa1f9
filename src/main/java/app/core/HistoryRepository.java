/*
 * Wraps a HistoryStore with a Dao whose methods each take an open SqlConnection, create the two
 * tables if they are absent, then prepare, bind and run one statement and close it in a finally
 * block whether the step succeeds or throws. Identities and entries are written by separate calls.
 * An entry's identityId must name a HistoryIdentity row, which findIdentity or insertIdentity
 * supplies, so the identity is resolved before its entry is inserted. A null user or package is
 * bound as SQL NULL in every statement.
 */
package app.core;

/**
 * Stores history records in the store's database: each identity once (HistoryIdentity table),
 * each entry linked to it (HistoryEntry table). The writes run through QueryHelper (see
 * DialogActionLambda 25).
 */
public final class HistoryRepository {
    public final HistoryStore store;
    public final Dao dao = new Dao();

    public HistoryRepository(HistoryStore store) {
        this.store = store;
    }

    /** The SQL of the two history tables. */
    public static final class Dao {
        /**
         * Called at the top of each Dao method, so none relies on the tables already existing; IF
         * NOT EXISTS makes repeated calls change nothing, and the REFERENCES clause ties each
         * entry to its identity's row.
         */
        static void ensureTables(SqlConnection connection) {
            connection.execSQL("CREATE TABLE IF NOT EXISTS HistoryIdentity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " key INTEGER NOT NULL, user TEXT, package_name TEXT)");
            connection.execSQL("CREATE TABLE IF NOT EXISTS HistoryEntry (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " identity_id INTEGER NOT NULL REFERENCES HistoryIdentity(id) ON DELETE CASCADE,"
                    + " timestamp INTEGER NOT NULL)");
        }

        /** The id of the identity's row, or null when it has none. */
        public Long findIdentity(SqlConnection connection, long key, String user, String packageName) {
            ensureTables(connection);
            // IS rather than = lets a null user or package match a stored NULL: a null user binds
            // NULL, and NULL IS NULL is true, where NULL = NULL would match no row.
            SqlStatement statement = connection.prepare("SELECT id FROM HistoryIdentity WHERE key = ?"
                    + " AND user IS ? AND package_name IS ?");
            statement.bindLong(1, key);
            bindNullable(statement, 2, user);
            bindNullable(statement, 3, packageName);
            try {
                // Only the first matching row is read; when step() finds no row, the result is
                // null.
                return statement.step() ? Long.valueOf(statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }

        public long insertIdentity(SqlConnection connection, HistoryIdentity identity) {
            ensureTables(connection);
            SqlStatement statement = connection.prepare("INSERT INTO HistoryIdentity (key, user, package_name) VALUES (?, ?, ?)");
            statement.bindLong(1, identity.key);
            bindNullable(statement, 2, identity.user);
            bindNullable(statement, 3, identity.packageName);
            try {
                // executeInsert gives the new row's id, the value an entry's identityId has to
                // carry.
                return statement.executeInsert();
            } finally {
                statement.close();
            }
        }

        public void updateIdentity(SqlConnection connection, HistoryIdentity identity) {
            ensureTables(connection);
            SqlStatement statement = connection.prepare("UPDATE HistoryIdentity SET key = ?, user = ?, package_name = ? WHERE id = ?");
            statement.bindLong(1, identity.key);
            bindNullable(statement, 2, identity.user);
            bindNullable(statement, 3, identity.packageName);
            // identity.id is a Long unboxed here, so the identity must already have a row id; a
            // null id throws before the statement runs.
            statement.bindLong(4, identity.id);
            try {
                statement.execute();
            } finally {
                statement.close();
            }
        }

        public long insert(SqlConnection connection, HistoryEntry entry) {
            ensureTables(connection);
            SqlStatement statement = connection.prepare("INSERT INTO HistoryEntry (identity_id, timestamp) VALUES (?, ?)");
            // Must be the id of an existing HistoryIdentity row, as the table's REFERENCES clause
            // requires.
            statement.bindLong(1, entry.identityId);
            statement.bindLong(2, entry.timestamp);
            try {
                return statement.executeInsert();
            } finally {
                statement.close();
            }
        }

        /**
         * A null value goes to bindNull so the column gets SQL NULL, which the IS comparisons in
         * findIdentity can match.
         */
        private static void bindNullable(SqlStatement statement, int index, String value) {
            if (value == null) {
                statement.bindNull(index);
            } else {
                statement.bindText(index, value);
            }
        }
    }
}
