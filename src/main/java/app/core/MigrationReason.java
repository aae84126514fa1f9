package app.core;

/** Created by the first migration. */
public final class MigrationReason implements CreationReason {
    public static final MigrationReason INSTANCE = new MigrationReason();

    private MigrationReason() {
    }
}
