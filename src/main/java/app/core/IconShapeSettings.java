package app.core;

/**
 * The icon shape sheet (SwitchAction 11): iconPackSource is an IconPackManager, shapePrefs an
 * IconShapePrefs.
 */
public final class IconShapeSettings {
    public final Object iconPackSource;
    public final Object shapePrefs;

    public IconShapeSettings(Object iconPackSource, Object shapePrefs) {
        this.iconPackSource = iconPackSource;
        this.shapePrefs = shapePrefs;
    }
}
