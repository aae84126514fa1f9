package dralalio.launcher.theming;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import dralalio.launcher.theming.color_palette.ColorPalette;

/**
 * The theme manager the registry hands out (StartupRegistry): the wallpaper's colours and the
 * colour the user chose over the theme's own (0 when none).
 */
public final class ThemeManager implements app.core.ColorChangeListener, app.core.ThemeSource {
    public WallpaperColorPalette wallpaperPalette;
    public int overrideColor;

    public ThemeManager(Context context) {
        this.wallpaperPalette = readWallpaperPalette(context);
    }

    public int getOverrideColor() {
        return this.overrideColor;
    }

    @Override
    public void onOverrideColorChanged(int color) {
        this.overrideColor = color;
    }

    /** The theme's colours, made from the override colour or else the wallpaper's primary colour. */
    public ColorPalette getColorPalette() {
        int seed = overrideColor != 0 ? overrideColor : wallpaperPalette != null ? wallpaperPalette.primary : WallpaperColorPalette.NEUTRAL_PRIMARY;
        return ColorPalette.Companion.createPalette(seed, false);
    }

    /** The current state of the theme. */
    public State getState() {
        return new State(getColorPalette());
    }

    /** A state of the theme: the colours it currently has. */
    public static final class State {
        public final ColorPalette current;

        public State(ColorPalette current) {
            this.current = current;
        }
    }

    /** The system wallpaper's colours, or null where the system does not tell them. */
    public static WallpaperColorPalette readWallpaperPalette(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return null;
        }
        WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        if (colors == null) {
            return null;
        }
        Color secondary = colors.getSecondaryColor();
        Color tertiary = colors.getTertiaryColor();
        return new WallpaperColorPalette(colors.getPrimaryColor().toArgb(),
                secondary != null ? secondary.toArgb() : null, tertiary != null ? tertiary.toArgb() : null);
    }
}
