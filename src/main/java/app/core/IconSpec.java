package app.core;

import android.widget.ImageView;

/** The icon of a sheet button: a drawable resource, set on the ImageView the tile binder hands it. */
public final class IconSpec implements SuspendBlock {
    public final int iconRes;

    public IconSpec(int iconRes, int arity, Object completion) {
        this.iconRes = iconRes;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        ((ImageView) view).setImageResource(this.iconRes);
        return kotlin.Unit.INSTANCE;
    }
}
