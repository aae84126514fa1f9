package app.core;

/** A package of one user, by its stored user id. */
public final class PackageEntry {
    public final long userId;
    public final String packageName;

    public PackageEntry(long userId, String packageName) {
        this.userId = userId;
        this.packageName = packageName;
    }
}
