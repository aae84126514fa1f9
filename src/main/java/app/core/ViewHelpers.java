package app.core;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModelStore;

/** Small view and drawable helpers. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** Tints the drawable with color. */
    public static void tint(int color, Drawable drawable) {
        drawable.setTint(color);
    }

    public static ViewModelStore getViewModelStore(StoreOwner owner) {
        return owner.getViewModelStore();
    }
}
