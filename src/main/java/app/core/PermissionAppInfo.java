package app.core;

import android.graphics.drawable.Drawable;

/** The app a permission is asked for: its icon (null when unknown) and label. */
public final class PermissionAppInfo {
    public final Drawable icon;
    public final CharSequence label;

    public PermissionAppInfo(Drawable icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }
}
