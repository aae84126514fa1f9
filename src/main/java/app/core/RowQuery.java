package app.core;

import android.database.SQLException;

import kotlin.jvm.functions.Function1;

/**
 * Looks up the recorded row of a notification by post time, key hash, package and user. The table
 * that holds when, color and shortcut of recorded notifications is not known yet, so the query
 * fails as a database error and callers fall back to the system's ranking.
 */
public final class RowQuery implements Function1<Object, Object> {
    public final long postTime;
    public final int keyHash;
    public final String packageName;
    public final long userId;
    public final TagResolver resolver;

    public RowQuery(long postTime, int keyHash, String packageName, long userId, TagResolver resolver) {
        this.postTime = postTime;
        this.keyHash = keyHash;
        this.packageName = packageName;
        this.userId = userId;
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object connection) {
        throw new SQLException("RowQuery: the recorded notification table is not known yet");
    }
}
