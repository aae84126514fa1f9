package app.core;

/**
 * The migration from the version stored in the preferences (fromVersion) to the running one; the
 * program's start makes one when the two differ.
 */
public final class VersionMigration {
    public final int fromVersion;

    public VersionMigration(int fromVersion) {
        this.fromVersion = fromVersion;
    }
}
