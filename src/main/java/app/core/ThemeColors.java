package app.core;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.color.utilities.Score;

import dralalio.launcher.theming.WallpaperColorPalette;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Colours read from the theme and from the wallpaper. */
public final class ThemeColors {
    /** Packed colours (ARGB in the upper 32 bits) of a progress bar's track and of its fill. */
    public final long trackColor;
    public final long progressColor;

    private ThemeColors() {
        this(0L, 0L);
    }

    public ThemeColors(long trackColor, long progressColor) {
        this.trackColor = trackColor;
        this.progressColor = progressColor;
    }

    /** The colour the theme gives attribute attr; bit 2 of mask means no TypedValue was passed. */
    public static int resolveColor(Context context, int attr, TypedValue value, int mask) {
        return AccessibilityUtils.resolveThemeColor(context, attr, (mask & 2) != 0 ? null : value, mask);
    }

    /** The wallpaper colour that suits a theme best, as Material's colour scoring ranks them. */
    public static int bestWallpaperColor(Context context, WallpaperColorPalette palette) {
        Map<Integer, Integer> population = new LinkedHashMap<>();
        population.put(palette.primary, 3);
        if (palette.secondary != null) {
            population.merge(palette.secondary, 2, Integer::sum);
        }
        if (palette.tertiary != null) {
            population.merge(palette.tertiary, 1, Integer::sum);
        }
        List<Integer> ranked = Score.score(population);
        return ranked.isEmpty() ? palette.primary : ranked.get(0);
    }
}
