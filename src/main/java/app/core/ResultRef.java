package app.core;

/** A value a block sets for its caller to read. */
public final class ResultRef {
    public Object value;
}
