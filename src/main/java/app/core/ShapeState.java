package app.core;

import android.graphics.drawable.Drawable;

/** The interpolation of a shape between its plain and morphed form, and the drawable showing it. */
public final class ShapeState {
    public final Drawable drawable;
    public float interpolation;

    public ShapeState(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Redraws the drawable; its bounds are reapplied first when boundsChanged. */
    public void invalidate(boolean boundsChanged) {
        if (boundsChanged) {
            this.drawable.setBounds(this.drawable.getBounds());
        }
        this.drawable.invalidateSelf();
    }
}
