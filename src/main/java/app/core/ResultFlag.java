package app.core;

/** Set to true by a task when it succeeded. */
public final class ResultFlag {
    public boolean value;
}
