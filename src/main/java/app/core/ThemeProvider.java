package app.core;

/** The theme provider the registry hands out (TypeKey 0). */
public final class ThemeProvider {
}
