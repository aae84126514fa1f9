/*
 * Maps a wallpaper text colour mode number to its label, read from the app's string resources.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

/** The labels of the wallpaper text colour modes; themeState is the current ThemeController. */
public final class ColorModeLabels {
    public final Context context;
    public final Object themeState;

    public ColorModeLabels(Context context, Object themeState) {
        this.context = context;
        this.themeState = themeState;
    }

    /**
     * Modes 0, 1 and 2 give the auto, light and dark labels; any other value, such as -1 or 3,
     * throws IllegalArgumentException instead of falling back to a default.
     */
    public CharSequence labelFor(int mode) {
        switch (mode) {
            case 0:
                return context.getText(R.string.color_mode_auto);
            case 1:
                return context.getText(R.string.color_mode_light);
            case 2:
                return context.getText(R.string.color_mode_dark);
            default:
                throw new IllegalArgumentException("No colour mode " + mode);
        }
    }
}
