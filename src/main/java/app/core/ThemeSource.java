package app.core;

import dralalio.launcher.theming.ThemeManager;

/** Where the current theme comes from. */
public interface ThemeSource {
    /** The colour palette of the theme. */
    static Object resolveColors(ThemeSource theme) {
        return theme instanceof ThemeManager ? ((ThemeManager) theme).getColorPalette() : null;
    }
}
