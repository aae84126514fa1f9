package app.core;

/** Who a history entry belongs to: a key, the user and the package; id is its row, once stored. */
public final class HistoryIdentity {
    public Long id;
    public final long key;
    public final String user;
    public final String packageName;

    public HistoryIdentity(Long id, long key, String user, String packageName) {
        this.id = id;
        this.key = key;
        this.user = user;
        this.packageName = packageName;
    }
}
