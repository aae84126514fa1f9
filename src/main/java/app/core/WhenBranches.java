package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where a when over all cases meets a value none of them matches. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
