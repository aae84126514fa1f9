package app.core;

import android.graphics.drawable.Drawable;

import dralalio.launcher.ui.HomeActivity;

/** A FAB icon, loaded from a drawable resource of the activity. */
public final class FabIcon {
    public final HomeActivity activity;
    public final int resId;

    public FabIcon(HomeActivity activity, int resId) {
        this.activity = activity;
        this.resId = resId;
    }

    public final Drawable getDrawable() {
        return activity.getDrawable(resId);
    }
}
