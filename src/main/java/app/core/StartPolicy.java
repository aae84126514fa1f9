package app.core;

/** Where a ComponentRegistry starts: the position it begins at. */
public final class StartPolicy {
    public final long positionMs;

    public StartPolicy(long positionMs) {
        this.positionMs = positionMs;
    }
}
