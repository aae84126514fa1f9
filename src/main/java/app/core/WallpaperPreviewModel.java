package app.core;

import android.graphics.drawable.ColorDrawable;

/** A wallpaper preview: the colour shown while it loads, and the theme it is shown in. */
public final class WallpaperPreviewModel {
    public final ColorDrawable placeholder;
    public final Theme theme;

    public WallpaperPreviewModel(ColorDrawable placeholder, Theme theme) {
        this.placeholder = placeholder;
        this.theme = theme;
    }

    /** The theme a preview is shown in. */
    public static final class Theme {
        public final Mode mode;

        public Theme(Mode mode) {
            this.mode = mode;
        }
    }

    /** Dark or light. */
    public enum Mode {
        DARK,
        LIGHT
    }
}
