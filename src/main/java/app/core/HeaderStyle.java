package app.core;

/** How the search screen draws its header; the screen keeps it for its rows. */
public final class HeaderStyle {
}
