package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Looks up the recorded row of a notification by post time, key hash, package and user: its
 * Notification row (removal reason, reference time as its when, flags, importance) and channel.
 * The table keeps no color, group key or shortcut, so those stay unset. Null when none is recorded.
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
        SqlStatement statement = ((SqlConnection) connection).query(
                "SELECT n.removal_reason, n.reference_time, n.flags, n.importance, c.channel_id FROM Notification n"
                        + " JOIN NotificationChannel c ON c.internal_id = n.channel_internal_id"
                        + " WHERE n.post_time = ? AND n.key_hash = ? AND c.package_name = ? AND c.user = ?");
        try {
            statement.bindLong(1, postTime);
            statement.bindLong(2, keyHash);
            statement.bindText(3, packageName);
            statement.bindLong(4, userId);
            if (!statement.step()) {
                return null;
            }
            return new CachedRecord(new CachedNotification((int) statement.getLong(0), statement.getLong(1),
                    (int) statement.getLong(2), (int) statement.getLong(3), 0),
                    new NotificationRow(statement.getString(4), null, null));
        } finally {
            statement.close();
        }
    }
}
