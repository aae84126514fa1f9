package app.core;

/** A screen that shows themes; getThemes holds the one it shows on top. */
public interface ThemeHost {
    Themes getThemes();

    /** The themes of a screen. */
    final class Themes {
        public ThemeSnapshot current;
    }
}
