package app.core;

/** A boolean that a callee can set for its caller. */
public final class FlagRef {
    public boolean value;
}
