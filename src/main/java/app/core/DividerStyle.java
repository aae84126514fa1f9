package app.core;

/** How the search screen draws the dividers between its sections. */
public final class DividerStyle {
}
