package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** The preview of an item an app asks to pin: its icon or widget preview image. */
public final class ItemPreviewDrawable extends DrawableWrapper {
    public ItemPreviewDrawable(Drawable preview) {
        super(preview);
    }
}
