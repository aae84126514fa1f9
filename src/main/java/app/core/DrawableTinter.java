package app.core;

import android.graphics.drawable.Drawable;

public final class DrawableTinter {
    private DrawableTinter() {
    }

    /** Tints the drawable in place with one colour. */
    public static void setTint(int color, Drawable drawable) {
        drawable.setTint(color);
    }

    /** The drawable, mutated so the tint doesn't reach other users of it, tinted with color. */
    public static Drawable tint(int color, Drawable drawable) {
        Drawable mutated = drawable.mutate();
        mutated.setTint(color);
        return mutated;
    }
}
