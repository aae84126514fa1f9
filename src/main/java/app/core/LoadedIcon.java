package app.core;

import android.graphics.Bitmap;

/** An icon loaded as a bitmap. */
public final class LoadedIcon {
    public final Bitmap bitmap;

    public LoadedIcon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
