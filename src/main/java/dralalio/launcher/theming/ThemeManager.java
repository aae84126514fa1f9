package dralalio.launcher.theming;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;

import com.google.android.material.color.utilities.CorePalette;
import com.google.android.material.color.utilities.Scheme;
import com.google.android.material.color.utilities.TonalPalette;

import app.core.ClassKeys;
import app.core.Koin;
import dralalio.launcher.theming.color_palette.ColorPalette;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** Also gives the theme that the screens read (ThemeSettings2) the colour, or the neutral one again when none is set. */
    @Override
    public void onOverrideColorChanged(int color) {
        this.overrideColor = color;
        ((ThemeSettings2) Koin.getInstance().getRootScope().get(ClassKeys.of(ThemeSettings2.class), null, null)).palette =
                new WallpaperColorPalette(color != 0 ? color : WallpaperColorPalette.NEUTRAL_PRIMARY, null, null);
    }

    /** The theme's colours, made from the override colour or else the wallpaper's primary colour. */
    public ColorPalette getColorPalette() {
        int seed = overrideColor != 0 ? overrideColor : wallpaperPalette != null ? wallpaperPalette.primary : WallpaperColorPalette.NEUTRAL_PRIMARY;
        return ColorPalette.Companion.createPalette(seed, false);
    }

    /**
     * The colour that the applied theme colour gives a palette attribute of the launcher's views:
     * a sheet's background, its secondary background and the accent (backgroundColor,
     * backgroundColorSecondary, primaryColorThin) in the light or dark of context's theme, and the
     * tonal palette attributes (accent1_0900, neutral2_0050: palette, then shade out of 1000) at
     * their tones. Null with no theme colour applied, or for any other attribute.
     */
    public static Integer paletteColor(Context context, int attr) {
        int seed = ((ThemeManager) Koin.getInstance().getRootScope().get(ClassKeys.of(ThemeManager.class), null, null)).overrideColor;
        if (seed == 0) {
            return null;
        }
        String name = context.getResources().getResourceEntryName(attr);
        Matcher tone = TONAL_ATTRIBUTE.matcher(name);
        if (tone.matches()) {
            CorePalette core = CorePalette.of(seed);
            boolean first = tone.group(2).equals("1");
            TonalPalette palette = tone.group(1).equals("accent") ? (first ? core.a1 : core.a2) : (first ? core.n1 : core.n2);
            return palette.tone(100 - Integer.parseInt(tone.group(3)) / 10);
        }
        switch (name) {
            case "backgroundColor":
                return scheme(context, seed).getSurface();
            case "backgroundColorSecondary":
                return scheme(context, seed).getSurfaceVariant();
            case "primaryColorThin":
                return scheme(context, seed).getPrimary();
            default:
                return null;
        }
    }

    /** The seed's scheme in the light or dark of context's theme. */
    private static Scheme scheme(Context context, int seed) {
        TypedValue light = new TypedValue();
        boolean dark = !context.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true) || light.data == 0;
        return dark ? Scheme.dark(seed) : Scheme.light(seed);
    }

    private static final Pattern TONAL_ATTRIBUTE = Pattern.compile("(accent|neutral)([12])_(\\d{4})");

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
