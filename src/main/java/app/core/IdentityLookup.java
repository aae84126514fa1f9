package app.core;

import kotlin.jvm.functions.Function1;

/** Looks up the row id of a history identity (a Long, or null when it is not stored). */
public final class IdentityLookup implements Function1<Object, Object> {
    public final long key;
    public final String user;
    public final String packageName;

    public IdentityLookup(long key, String user, String packageName) {
        this.key = key;
        this.user = user;
        this.packageName = packageName;
    }

    @Override
    public Object invoke(Object connection) {
        return new HistoryRepository.Dao().findIdentity((SqlConnection) connection, key, user, packageName);
    }
}
