package app.core;

/** Failure of a branch that a closed set of types should never reach. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
