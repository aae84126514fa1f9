package app.core;

import android.content.Context;

import dralalio.launcher.R;

/** Describes the theme settings in words; themeSettings is a dralalio.launcher.theming.ThemeSettings. */
public final class ThemeDescriber {
    public final Context context;
    public final Object themeSettings;

    public ThemeDescriber(Context context, Object themeSettings) {
        this.context = context;
        this.themeSettings = themeSettings;
    }

    /** The label of a colour mode: 0 auto, 1 light, 2 dark. */
    public final CharSequence describe(int colorMode) {
        switch (colorMode) {
            case 0:
                return context.getText(R.string.color_mode_auto);
            case 1:
                return context.getText(R.string.background_color_mode_light);
            case 2:
                return context.getText(R.string.background_color_mode_dark);
            default:
                throw new IllegalArgumentException("No colour mode " + colorMode);
        }
    }
}
