package app.core;

import android.graphics.drawable.Drawable;

/** The label and icon of a permission group; an unknown group has no icon. */
public final class PermissionGroupLabel {
    public final Drawable icon;
    public final CharSequence label;

    public PermissionGroupLabel(Drawable icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }
}
