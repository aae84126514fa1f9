package app.core;

/** A value that stands for "not set", told apart from every real value by identity. */
public final class DefaultValue {
}
