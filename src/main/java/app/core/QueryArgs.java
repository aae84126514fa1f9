/*
 * Reads the launcher database for one kind of lookup. The constructor that built the object
 * decides which of first to fourth are filled, and invoke picks a statement by kind, binds those
 * fields as text arguments of rawQuery on the SqlConnection's db, and turns the cursor into the
 * result. Each kind closes its cursor before returning. A lookup that finds no row answers null,
 * or an empty list for kind 7.
 */
package app.core;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

/**
 * Queries run through QueryHelper on a SqlConnection, by kind: 0 the stored icon of an app (by
 * user serial, package and, when given, class), 5 a shortcut row's id (by time stamp, package and
 * shortcut id), 6 a shortcut row (by package, shortcut id and time stamp), 7 the rows of
 * QueryCache's list query, each the values of its columns (a blob as bytes, others as text).
 */
public final class QueryArgs implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Layout read by kinds 0 and 5: first holds the long, second and third the strings, and fourth
     * stays null.
     */
    public QueryArgs(int kind, long serial, String packageName, String className) {
        this.kind = kind;
        this.first = serial;
        this.second = packageName;
        this.third = className;
        this.fourth = null;
    }

    /**
     * Layout read by kind 6: package, shortcut id and time stamp go in first to third.
     */
    public QueryArgs(String packageName, String shortcutId, long time, Object store, int kind) {
        this.kind = kind;
        this.first = packageName;
        this.second = shortcutId;
        this.third = time;
        this.fourth = store;
    }

    /**
     * Layout read by kind 7, where first is the complete SQL text.
     */
    public QueryArgs(Object query, int kind) {
        this.kind = kind;
        this.first = query;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    @Override
    public Object invoke(Object connection) {
        SqlConnection sql = (SqlConnection) connection;
        switch (this.kind) {
            case 0: {
                String[] args;
                String query;
                // With no class name the package alone decides, and LIMIT 1 keeps whichever
                // matching row SQLite returns first.
                if (this.third != null) {
                    query = "SELECT icon FROM App WHERE user = ? AND package_name = ? AND class_name = ? LIMIT 1";
                    args = new String[]{String.valueOf(this.first), (String) this.second, (String) this.third};
                } else {
                    query = "SELECT icon FROM App WHERE user = ? AND package_name = ? LIMIT 1";
                    args = new String[]{String.valueOf(this.first), (String) this.second};
                }
                try (Cursor cursor = sql.db.rawQuery(query, args)) {
                    return cursor.moveToFirst() ? cursor.getBlob(0) : null;
                }
            }
            case 5: {
                String query = "SELECT id FROM Shortcut WHERE package_name = ? AND shortcut_id = ? AND time_stamp = ? LIMIT 1";
                // Bound in the order of the (kind, long, String, String) layout: second as the
                // package, third as the shortcut id, and the long in first as the time stamp;
                // third must hold a String for its cast to succeed.
                String[] args = {(String) this.second, (String) this.third, String.valueOf(this.first)};
                try (Cursor cursor = sql.db.rawQuery(query, args)) {
                    return cursor.moveToFirst() ? cursor.getInt(0) : null;
                }
            }
            case 6: {
                String query = "SELECT * FROM Shortcut WHERE package_name = ? AND shortcut_id = ? AND time_stamp = ? LIMIT 1";
                String[] args = {(String) this.first, (String) this.second, String.valueOf(this.third)};
                try (Cursor cursor = sql.db.rawQuery(query, args)) {
                    return cursor.moveToFirst() ? ShortcutInfoEntity.fromCursor(cursor) : null;
                }
            }
            case 7: {
                java.util.List<Object[]> rows = new java.util.ArrayList<>();
                // No arguments are bound, so the query text must be complete. Each row becomes an
                // array as wide as the result's columns, so a row (7, 'x', blob) gives ["7", "x",
                // byte[]].
                try (Cursor cursor = sql.db.rawQuery((String) this.first, null)) {
                    while (cursor.moveToNext()) {
                        Object[] row = new Object[cursor.getColumnCount()];
                        for (int i = 0; i < row.length; i++) {
                            row[i] = cursor.getType(i) == Cursor.FIELD_TYPE_BLOB ? cursor.getBlob(i) : cursor.getString(i);
                        }
                        rows.add(row);
                    }
                }
                return rows;
            }
            default:
                throw new IllegalStateException("QueryArgs has no kind " + this.kind);
        }
    }
}
