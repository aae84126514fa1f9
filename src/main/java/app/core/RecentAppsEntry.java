package app.core;

/**
 * Handles a non-empty list of recent apps (ValueFactory 24, which returns nothing after it): the
 * launcher has no view type for a recent app, so, as an unwritten Kotlin TODO(), it throws.
 */
public final class RecentAppsEntry {
    private RecentAppsEntry() {
    }

    public static void process() {
        throw new kotlin.NotImplementedError("An operation is not implemented.");
    }
}
