package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A bitmap of a notification (large icon or big picture) as a drawable. */
public final class BitmapImageDrawable extends BitmapDrawable {
    public BitmapImageDrawable(Bitmap bitmap) {
        super(null, bitmap);
    }
}
