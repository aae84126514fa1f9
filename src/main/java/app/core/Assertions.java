package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class Assertions {
    private Assertions() {
    }

    /** Reached when a value matched none of the branches that cover every case. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
