package app.core;

import android.content.Context;
import android.graphics.drawable.DrawableWrapper;

/** A drawable resource, mutated so that tinting it changes no other user of the resource. */
public final class TintableIcon extends DrawableWrapper {
    public TintableIcon(Context context, int drawableRes) {
        super(context.getDrawable(drawableRes).mutate());
    }
}
