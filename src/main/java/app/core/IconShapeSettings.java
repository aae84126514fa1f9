package app.core;

/**
 * The icon shape sheet (SwitchAction 11): iconPackSource is an IconPackManager, shapePrefs an
 * IconShapePrefs.
 */
public final class IconShapeSettings {
    public final Object iconPackSource;
    public final Object shapePrefs;
    /** The shape settings as the sheet's ClickAction reads them (a ShapeHolder); set by whoever holds them. */
    public LauncherSettings launcherSettings;

    public IconShapeSettings(Object iconPackSource, Object shapePrefs) {
        this.iconPackSource = iconPackSource;
        this.shapePrefs = shapePrefs;
    }
}
