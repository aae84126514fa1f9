package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/** Prepares icon drawables for a user: icons of another profile get that profile's badge. */
public final class IconProvider {
    public final Context context;

    public IconProvider(Context context) {
        this.context = context;
    }

    public Drawable wrapIcon(Drawable icon, UserHandle user) {
        if (icon == null || user == null) {
            return icon;
        }
        return this.context.getPackageManager().getUserBadgedIcon(icon, user);
    }
}
