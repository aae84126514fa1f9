package app.core;

/** A saved value of a kind that cannot be restored. */
public final class UnsupportedValue {
}
