package app.core;

import kotlin.jvm.functions.Function1;

/** Writes a history identity: kind 0 inserts it and answers the new row id, kind 1 updates its row. */
public final class IdentityWriteLambda implements Function1<Object, Object> {
    public final HistoryRepository repository;
    public final HistoryIdentity identity;
    public final int kind;

    public IdentityWriteLambda(HistoryRepository repository, HistoryIdentity identity, int kind) {
        this.repository = repository;
        this.identity = identity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SqlConnection db = (SqlConnection) connection;
        if (kind == 0) {
            return repository.dao.insertIdentity(db, identity);
        }
        repository.dao.updateIdentity(db, identity);
        return UnitResult.INSTANCE;
    }
}
