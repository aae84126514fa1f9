package app.core;

import android.database.sqlite.SQLiteDatabase;

/** The connection handed to the DAO blocks of the launcher's database; see {@link QueryHelper}. */
public final class FeedDatabase extends SqlConnection {
    public FeedDatabase(SQLiteDatabase db) {
        super(db);
    }
}
