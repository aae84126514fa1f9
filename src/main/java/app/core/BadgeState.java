package app.core;

import android.graphics.drawable.Drawable;

/** The drawable a badge is painted with. */
public final class BadgeState {
    public final Drawable icon;

    public BadgeState(Drawable icon) {
        this.icon = icon;
    }
}
