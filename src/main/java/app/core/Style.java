package app.core;

/** A text style. */
public final class Style {
}
