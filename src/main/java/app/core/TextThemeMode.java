package app.core;

/** Whether a theme's text is light or dark; serialized as "light" and "dark". */
public enum TextThemeMode {
    LIGHT,
    DARK
}
