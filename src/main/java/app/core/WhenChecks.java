package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Failure of an exhaustive when that matched no branch. */
public final class WhenChecks {
    private WhenChecks() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
