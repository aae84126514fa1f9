package app.core;

import android.content.SharedPreferences;

import dralalio.launcher.icon.IconShape;

/**
 * The icon shape settings: the chosen shape's id and whether icons are themed.
 */
public final class ShapeHolder extends LauncherSettings implements HeaderStore {
    /** The stored properties, in field order: the shape id, then the themed-icons flag. */
    public static final PropertyHandle[] handles = {new PropertyHandle("iconShape"), new PropertyHandle("themedIcons")};
    public final BooleanState flag;
    public final FlagState flagState;

    public ShapeHolder(SharedPreferences preferences) {
        this.flag = new BooleanState(preferences, "dralalio.launcher.key.ICON_SHAPE", IconShape.DEFAULT.kind);
        this.flagState = new FlagState(preferences, "dralalio.launcher.key.THEMED_ICONS", false);
    }

    @Override
    public final boolean themeEnabled() {
        return this.flagState.getValue();
    }
}
