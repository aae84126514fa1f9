package app.core;

import android.graphics.PorterDuff;

/** How a view's background tint is blended. */
public final class TintMode {
    public final PorterDuff.Mode mode;

    public TintMode(PorterDuff.Mode mode) {
        this.mode = mode;
    }
}
