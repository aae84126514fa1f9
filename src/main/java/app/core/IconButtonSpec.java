package app.core;

import android.widget.ImageView;

/** The icon of a sheet button: a drawable resource; kind is the caller's, kept as given. */
public final class IconButtonSpec implements SuspendBlock {
    public final int iconRes;
    public final int kind;

    public IconButtonSpec(int iconRes, int kind, Object completion) {
        this.iconRes = iconRes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        ((ImageView) view).setImageResource(iconRes);
        return UnitMarker.INSTANCE;
    }
}
