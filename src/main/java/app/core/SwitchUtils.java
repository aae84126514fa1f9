package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Ends a switch over every known kind when the value is of none of them. */
public final class SwitchUtils {
    private SwitchUtils() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
