package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a switch over an enum meets a value none of its branches names. */
public final class Lc5zdmuJGU37xcTeok4bMLDLig {
    private Lc5zdmuJGU37xcTeok4bMLDLig() {
    }

    public static void kkOor3oEHbLjMdjUY4HCo1P5d() {
        throw new NoWhenBranchMatchedException();
    }
}
