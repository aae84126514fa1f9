package app.core;

/** The store of screen-use spans, over the Activity table. */
public final class UsageStoreImpl {
    public final UsageDao dao;

    public UsageStoreImpl(UsageDao dao) {
        this.dao = dao;
    }
}
