package app.core;

/**
 * The launcher's icon settings.
 */
public abstract class LauncherSettings {
    /** Whether icons are drawn themed (monochrome in the theme's colours). */
    public abstract boolean themeEnabled();
}
