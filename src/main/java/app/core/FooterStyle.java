package app.core;

/** How the search screen draws its footer; the screen keeps it for its rows. */
public final class FooterStyle {
}
