package app.core;

/**
 * Reached only from a branch that no value can take.
 */
public final class ScopeGuard {
    private ScopeGuard() {
    }

    public static void fail() {
        throw new IllegalStateException("No branch matched the value.");
    }
}
