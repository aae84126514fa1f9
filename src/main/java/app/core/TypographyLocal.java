package app.core;

/** The text styles of the theme; unset styles unless a host provides them. */
public final class TypographyLocal {
    public static final CompositionLocalKey INSTANCE = new CompositionLocalKey(() -> new TypographySet(
            TextStyle.DEFAULT, TextStyle.DEFAULT, TextStyle.DEFAULT, TextStyle.DEFAULT, TextStyle.DEFAULT,
            TextStyle.DEFAULT, TextStyle.DEFAULT, TextStyle.DEFAULT, TextStyle.DEFAULT, TextStyle.DEFAULT,
            TextStyle.DEFAULT));

    private TypographyLocal() {
    }
}
