package app.core;

import android.graphics.drawable.Drawable;

public final class TintUtils {
    private TintUtils() {
    }

    /** Tints a mutated copy of the drawable, so other users of the same resource keep theirs. */
    public static Drawable tint(int color, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable mutated = drawable.mutate();
        mutated.setTint(color);
        return mutated;
    }
}
