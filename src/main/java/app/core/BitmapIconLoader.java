package app.core;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import dralalio.launcher.icon.IconShape;

public interface BitmapIconLoader {
    // Bits of i mark arguments that fall back to their defaults (2: user handle, 8: last flag).
    public static AnimationJob loadIcon(BitmapIconLoader bitmapIconLoader, Drawable drawable, UserHandle userHandle, boolean z, int i) {
        // Other bits of i are ignored. The loader must be an IconBitmapFactory, or the cast
        // throws.
        return new AnimationJob(((IconBitmapFactory) bitmapIconLoader).renderIcon(drawable, (i & 2) != 0 ? null : userHandle, true, IconShape.Companion.getDefault(), (i & 8) != 0 ? true : z));
    }

    public static AnimationJob wrapIcon(BitmapIconLoader bitmapIconLoader, Drawable drawable, UserHandle userHandle, boolean z, int i) {
        return loadIcon(bitmapIconLoader, drawable, userHandle, z, i);
    }
}
