package app.core;

/** One step of the database schema from startVersion to endVersion, done by step on a MigrationDatabase. */
public final class Migration {
    public final int startVersion;
    public final int endVersion;
    public final Action step;

    public Migration(int startVersion, int endVersion, Action step) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.step = step;
    }

    public final void migrate(MigrationDatabase database) {
        step.invoke(database);
    }
}
