package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/** A badge's icon: the icon drawn inside the badge, clear of its edge by the small margin. */
public final class IconBadgeDrawable extends InsetDrawable {
    public IconBadgeDrawable(Drawable icon, int inset) {
        super(icon, inset);
    }

    public static Drawable create(Drawable icon, Context context) {
        return new IconBadgeDrawable(icon, context.getResources().getDimensionPixelSize(dralalio.launcher.R.dimen.material4));
    }
}
