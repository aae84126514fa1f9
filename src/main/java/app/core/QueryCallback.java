/*
 * Reads one package's stored shortcuts for a user from a SqlConnection and turns each row into a
 * ShortcutRecord, in the order the statement steps through them. When nothing matches, the result
 * is an empty list.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** A read of the Shortcut table by kind: 4 the stored shortcuts of one package and user. */
public final class QueryCallback implements Function1<Object, Object> {
    public final String packageName;
    public final long userId;
    public final int kind;

    public QueryCallback(String packageName, long userId, int kind) {
        this.packageName = packageName;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        // The kind is checked before the statement is prepared, so an unknown kind opens nothing.
        if (kind != 4) {
            throw new IllegalStateException("QueryCallback has no kind " + kind);
        }
        SqlStatement statement = ((SqlConnection) connection).query(
                "SELECT shortcut_id, package_name, flags, user, time_stamp FROM Shortcut WHERE package_name = ? AND user = ?");
        try {
            statement.bindText(1, packageName);
            statement.bindLong(2, userId);
            ArrayList<ShortcutRecord> records = new ArrayList<>();
            while (statement.step()) {
                // Column positions follow the SELECT list, and flags are narrowed from long to
                // int.
                records.add(new ShortcutRecord(statement.getString(0), statement.getString(1),
                        (int) statement.getLong(2), statement.getLong(3), statement.getLong(4)));
            }
            return records;
        } finally {
            // This runs both on a normal return and when a step or read throws.
            statement.close();
        }
    }
}
