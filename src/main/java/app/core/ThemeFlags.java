package app.core;

/** Which parts of the applied theme have changed and must be applied again. */
public final class ThemeFlags {
    public boolean dirtyTheme;
    public boolean dirtyIcons;
    public boolean dirtyFont;
}
