package app.core;

import android.graphics.drawable.Drawable;

/** A drawable a provider loaded, as a choice entry gets it for its view. */
public final class DrawableSource {
    public final Drawable drawable;

    public DrawableSource(Drawable drawable) {
        this.drawable = drawable;
    }
}
