package app.core;

/** A value built with its defaults; nothing reads members of it. */
public final class DefaultHolder {
}
