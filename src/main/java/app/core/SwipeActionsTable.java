package app.core;

/** The SwipeAction table of db: an app's swipe actions, one row an app. */
public final class SwipeActionsTable {
    public final Object db;

    public SwipeActionsTable(Object db) {
        this.db = db;
    }

    static void ensureTable(SqlConnection connection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS SwipeAction (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " app TEXT NOT NULL UNIQUE, left_action INTEGER NOT NULL, right_action INTEGER NOT NULL)");
    }
}
