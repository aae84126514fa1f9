/*
 * Runs raw SQL on a database and flattens each result row into one string, so tests can compare
 * whole query results with a single list equality.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The rows a query gives, each as its columns' text joined by "|". */
public final class QueryRows {
    private QueryRows() {
    }

    public static List<String> of(SQLiteDatabase db, String sql) {
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // getString gives null for a NULL column, and StringBuilder appends that as
                    // the text null, which is why tests expect rows such as 2|0|null.
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
