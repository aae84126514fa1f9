package app.core;

import android.graphics.drawable.Drawable;

/** Drawable tinting. */
public final class DrawableTints {
    private DrawableTints() {
    }

    /** Tints the drawable with color; a null color leaves it as it is. */
    public static void applyTint(Integer color, Drawable drawable) {
        if (color != null && drawable != null) {
            drawable.setTint(color);
        }
    }
}
