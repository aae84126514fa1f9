package app.core;

/** The prompt asking for the purchase e-mail before a theme purchase goes on (DialogActionLambda 0). */
public final class ThemeFlow {
}
