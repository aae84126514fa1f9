package app.core;

/** A mutable flag. */
public final class MutableFlag {
    public volatile boolean value;
}
