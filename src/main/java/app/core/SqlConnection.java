/*
 * Hands out SqlStatement objects built on one shared SQLiteDatabase: prepare, compileStatement,
 * query and rawQuery all return a new, unrun statement, while execSQL and inTransaction go
 * straight to the database.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

/** One open database that DAO blocks run their SQL on. */
public class SqlConnection {
    public final SQLiteDatabase db;

    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public final SqlStatement prepare(String sql) {
        return new SqlStatement(this.db, sql);
    }

    public final SqlStatement compileStatement(String sql) {
        return prepare(sql);
    }

    public final SqlStatement query(String sql) {
        return prepare(sql);
    }

    /**
     * SqlStatement is also a QueryCursor, so the same object is the cursor.
     */
    public final QueryCursor rawQuery(String sql) {
        return prepare(sql);
    }

    public final void execSQL(String sql) {
        this.db.execSQL(sql);
    }

    public final boolean inTransaction() {
        return this.db.inTransaction();
    }
}
