package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws when a value matches none of the branches meant to cover every value.
 */
public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
