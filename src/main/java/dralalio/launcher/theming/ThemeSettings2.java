package dralalio.launcher.theming;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;

import dralalio.launcher.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The current theme: whether it is dark and its colour palette. Listeners register through
 * listeners; whoever applies a theme sets the values.
 */
public final class ThemeSettings2 implements app.core.ColorSource {
    public final Context context;
    public final ArrayList<Object> listeners = new ArrayList<>();
    public WallpaperColorPalette palette;
    public boolean dark;
    public final MutableStateFlow<ThemeState> themeState = StateFlowKt.MutableStateFlow(new ThemeState(false));

    public ThemeSettings2(Context context) {
        // The home's base theme, whose attributes (onWallpaperColor, homeDarkText) the generated icons are drawn with.
        this.context = new ContextThemeWrapper(context, R.style.BaseHomeTheme);
        this.palette = new WallpaperColorPalette(WallpaperColorPalette.NEUTRAL_PRIMARY, null, null);
    }

    public final boolean isDark() {
        return dark;
    }

    public final WallpaperColorPalette palette() {
        return palette;
    }

    public final WallpaperColorPalette getPalette() {
        return palette;
    }
}
