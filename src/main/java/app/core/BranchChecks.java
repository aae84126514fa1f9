package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Failures of branches that cannot be reached. */
public final class BranchChecks {
    private BranchChecks() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
