package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The icon of the app a permission dialog is about (kind 16), set on the ImageView of the
 * dialog's preview; describer is the permission the dialog explains.
 */
public final class PermissionIconLoader implements SuspendBlock {
    public final Drawable icon;
    public final PermissionDescriber describer;
    public final int kind;

    public PermissionIconLoader(Drawable icon, PermissionDescriber describer, Object completion, int kind) {
        this.icon = icon;
        this.describer = describer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        ((ImageView) view).setImageDrawable(icon);
        return UnitMarker.INSTANCE;
    }
}
