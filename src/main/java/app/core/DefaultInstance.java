package app.core;

/** A value in its default state. */
public final class DefaultInstance {
}
