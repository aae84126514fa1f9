package app.core;

/** A value in its initial state. */
public final class InitialValue {
}
