package app.core;

import android.widget.ImageView;

/**
 * The icon of a sheet tile or dialog: a drawable resource, set on the ImageView the tile binder
 * hands it (the second argument is not used).
 */
public final class ThemeSwitchLambda implements SuspendBlock {
    public final int iconRes;

    public ThemeSwitchLambda(int iconRes, int arity, Object completion) {
        this.iconRes = iconRes;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        ((ImageView) view).setImageResource(this.iconRes);
        return kotlin.Unit.INSTANCE;
    }
}
