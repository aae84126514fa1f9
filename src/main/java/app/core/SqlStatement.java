/*
 * Values from the bind methods are only stored in a list; nothing touches the database until the
 * first step, executeForResult or getColumnCount. Then a non-query is compiled, bound, run and
 * closed at once, while a query is opened through rawQueryWithFactory with a factory that applies
 * the stored values, and the resulting cursor backs step and every getter. The cursor and done
 * flag mark a statement as used: after that, binding throws and step returns false once the rows
 * or the single run are over.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;

/**
 * A statement prepared on a {@link SqlConnection}. Arguments are bound by 1-based index. A query
 * runs at the first step and each further step moves to the next row; any other statement runs
 * at its first step (or {@link #execute}) and yields no row.
 */
public final class SqlStatement implements DbStatement, QueryCursor {
    public final SQLiteDatabase db;
    public final String sql;
    /**
     * Position i holds the value for parameter i + 1; positions never bound stay null and are
     * bound as SQL NULL.
     */
    private final ArrayList<Object> arguments = new ArrayList<>();
    private Cursor cursor;
    private boolean done;

    public SqlStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    /** Whether the statement reads rows (SELECT, WITH, PRAGMA, VALUES). */
    public boolean isQuery() {
        String head = this.sql.trim();
        int end = 0;
        // Only the leading letters count: "  select 1" gives SELECT, but text opening with a
        // parenthesis or a comment gives an empty verb and is run as a non-query.
        while (end < head.length() && Character.isLetter(head.charAt(end))) {
            end++;
        }
        String verb = head.substring(0, end).toUpperCase(java.util.Locale.ROOT);
        return verb.equals("SELECT") || verb.equals("WITH") || verb.equals("PRAGMA") || verb.equals("VALUES");
    }

    private void bind(int index, Object value) {
        // Stored values are applied only when the statement compiles, so a value bound after that
        // would be silently lost.
        if (this.cursor != null || this.done) {
            throw new IllegalStateException("Statement already ran: " + this.sql);
        }
        // Binding index 3 on an empty list pads it to three entries and sets the last one; index 0
        // or below makes set fail with an index error.
        while (this.arguments.size() < index) {
            this.arguments.add(null);
        }
        this.arguments.set(index - 1, value);
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindString(int index, String value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private void bindTo(SQLiteProgram program) {
        for (int i = 0; i < this.arguments.size(); i++) {
            Object value = this.arguments.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                // Anything other than Long, Double, byte[] or null, including strings, is bound as
                // its toString text.
                program.bindString(i + 1, value.toString());
            }
        }
    }

    /**
     * Runs a statement that reads no rows and returns the row id of an INSERT, or the number of
     * rows an UPDATE or DELETE changed.
     */
    public long executeForResult() {
        android.database.sqlite.SQLiteStatement statement = this.db.compileStatement(this.sql);
        try {
            bindTo(statement);
            // The prefix test sees the whole trimmed text, so "INSERT OR REPLACE ..." counts as an
            // insert and returns a row id; any other verb is run and yields 0.
            String verb = this.sql.trim().toUpperCase(java.util.Locale.ROOT);
            if (verb.startsWith("INSERT") || verb.startsWith("REPLACE")) {
                return statement.executeInsert();
            }
            if (verb.startsWith("UPDATE") || verb.startsWith("DELETE")) {
                return statement.executeUpdateDelete();
            }
            statement.execute();
            return 0L;
        } finally {
            statement.close();
            // Set in finally, so even a failed run leaves the statement used and later steps
            // return false.
            this.done = true;
        }
    }

    public void execute() {
        executeForResult();
    }

    public long executeInsert() {
        return executeForResult();
    }

    @Override
    public boolean step() {
        if (this.cursor == null) {
            if (this.done) {
                return false;
            }
            if (!isQuery()) {
                executeForResult();
                return false;
            }
            // The factory runs as the query compiles, which is when the stored arguments get
            // bound; no selection arguments are passed.
            this.cursor = this.db.rawQueryWithFactory((database, driver, table, query) -> {
                bindTo(query);
                return new SQLiteCursor(driver, table, query);
            }, this.sql, null, null);
        }
        return this.cursor.moveToNext();
    }

    @Override
    public boolean moveToNext() {
        return step();
    }

    private Cursor row() {
        if (this.cursor == null) {
            // Reading a column before the query has been opened has no cursor to read from.
            throw new IllegalStateException("No row: step() first");
        }
        return this.cursor;
    }

    public int getColumnCount() {
        if (this.cursor == null && isQuery()) {
            // Column names are known once the query has run; a later step() reads the first row.
            step();
            // Rewinding before the first row lets the caller's next step read that row again. A
            // non-query is never run here and reports 0 columns.
            this.cursor.moveToPosition(-1);
        }
        return this.cursor == null ? 0 : this.cursor.getColumnCount();
    }

    public String getColumnName(int column) {
        return row().getColumnName(column);
    }

    @Override
    public boolean isNull(int column) {
        return row().isNull(column);
    }

    @Override
    public long getLong(int column) {
        return row().getLong(column);
    }

    public int getInt(int column) {
        return row().getInt(column);
    }

    public double getDouble(int column) {
        return row().getDouble(column);
    }

    @Override
    public String getText(int column) {
        return row().getString(column);
    }

    public String getString(int column) {
        return row().getString(column);
    }

    @Override
    public byte[] getBlob(int column) {
        return row().getBlob(column);
    }

    @Override
    public void close() {
        if (this.cursor != null) {
            this.cursor.close();
        }
        // Marking done makes a later step return false and a later bind throw, even when no cursor
        // was opened.
        this.done = true;
    }
}
